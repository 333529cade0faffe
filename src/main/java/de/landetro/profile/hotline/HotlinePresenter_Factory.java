/*
 * Builds HotlinePresenter instances from two dependencies: a LinkNavigator and a
 * GetHotlineNumberUseCase. get asks both providers on every call, in the order of the constructor
 * parameters, and passes the values to newInstance. newInstance is static, so callers that already
 * hold both values can build a presenter without providers.
 */
package de.landetro.profile.hotline;

import dagger.internal.Factory;

import de.landetro.common.domain.interceptor.GetHotlineNumberUseCase;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class HotlinePresenter_Factory implements Factory<HotlinePresenter> {
  private final Provider<LinkNavigator> navigatorProvider;

  private final Provider<GetHotlineNumberUseCase> getHotlineNumberProvider;

  public HotlinePresenter_Factory(Provider<LinkNavigator> navigatorProvider,
      Provider<GetHotlineNumberUseCase> getHotlineNumberProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getHotlineNumberProvider = getHotlineNumberProvider;
  }

  @Override
  public HotlinePresenter get() {
    return newInstance(navigatorProvider.get(), getHotlineNumberProvider.get());
  }

  public static HotlinePresenter_Factory create(Provider<LinkNavigator> navigatorProvider,
      Provider<GetHotlineNumberUseCase> getHotlineNumberProvider) {
    return new HotlinePresenter_Factory(navigatorProvider, getHotlineNumberProvider);
  }

  public static HotlinePresenter newInstance(LinkNavigator navigator,
      GetHotlineNumberUseCase getHotlineNumber) {
    return new HotlinePresenter(navigator, getHotlineNumber);
  }
}
