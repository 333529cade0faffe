/*
 * Builds DownloadPdfRepositoryImpl for Dagger from an Android Context and a PdfApi. Both providers
 * are stored when the factory is made and resolved only in get(). That call reads the context
 * first, then the api, before newInstance calls the repository constructor.
 */
package de.landetro.common.view.pdf.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import de.landetro.common.view.pdf.data.api.PdfApi;

import javax.inject.Provider;

public final class DownloadPdfRepositoryImpl_Factory implements Factory<DownloadPdfRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PdfApi> apiProvider;

  public DownloadPdfRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PdfApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DownloadPdfRepositoryImpl get() {
    // Each call returns a new repository; the Context and api it wraps are whatever the providers
    // hand out at that moment.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DownloadPdfRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PdfApi> apiProvider) {
    return new DownloadPdfRepositoryImpl_Factory(contextProvider, apiProvider);
  }

  /**
   * Usable without providers when a Context and a PdfApi are already at hand; the argument order
   * mirrors the constructor.
   */
  public static DownloadPdfRepositoryImpl newInstance(Context context, PdfApi api) {
    return new DownloadPdfRepositoryImpl(context, api);
  }
}
