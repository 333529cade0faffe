/*
 * Creates MindDocPlusPresenter objects from two providers: a LinkNavigator and a
 * SubscriptionStateUseCase. get resolves both and forwards them to newInstance, which alone calls
 * the presenter constructor.
 */
package de.landetro.profile.minddocplus;

import dagger.internal.Factory;

import de.landetro.common.view.LinkNavigator;
import de.landetro.paywall.domain.interceptor.SubscriptionStateUseCase;

import javax.inject.Provider;

public final class MindDocPlusPresenter_Factory implements Factory<MindDocPlusPresenter> {
  private final Provider<LinkNavigator> navigatorProvider;

  private final Provider<SubscriptionStateUseCase> subscriptionStateProvider;

  public MindDocPlusPresenter_Factory(Provider<LinkNavigator> navigatorProvider,
      Provider<SubscriptionStateUseCase> subscriptionStateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.subscriptionStateProvider = subscriptionStateProvider;
  }

  @Override
  public MindDocPlusPresenter get() {
    // The navigator is resolved before the subscription state, matching the constructor order.
    // Each call builds a new presenter.
    return newInstance(navigatorProvider.get(), subscriptionStateProvider.get());
  }

  public static MindDocPlusPresenter_Factory create(Provider<LinkNavigator> navigatorProvider,
      Provider<SubscriptionStateUseCase> subscriptionStateProvider) {
    return new MindDocPlusPresenter_Factory(navigatorProvider, subscriptionStateProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold both dependencies.
   */
  public static MindDocPlusPresenter newInstance(LinkNavigator navigator,
      SubscriptionStateUseCase ssuc) {
    return new MindDocPlusPresenter(navigator, ssuc);
  }
}
