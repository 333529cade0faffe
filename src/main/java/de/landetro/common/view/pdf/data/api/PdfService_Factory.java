/*
 * Dagger factory for PdfService, whose constructor takes no arguments, so create() returns one
 * shared factory while get() still builds a new service each time.
 */
package de.landetro.common.view.pdf.data.api;

import dagger.internal.Factory;

public final class PdfService_Factory implements Factory<PdfService> {
  @Override
  public PdfService get() {
    return newInstance();
  }

  public static PdfService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdfService newInstance() {
    return new PdfService();
  }

  private static final class InstanceHolder {
    private static final PdfService_Factory INSTANCE = new PdfService_Factory();
  }
}
