package de.landetro.paywall.presentation.churn;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.view.LinkNavigator;
import de.landetro.paywall.domain.interceptor.BuyProductUseCase;
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase;
import de.landetro.paywall.domain.interceptor.PostPurchaseDataUseCase;

import javax.inject.Provider;

/**
 * Builds a WeldeDexPresenter from five providers. It shares the offer, buy and purchase use
 * cases with the pricing presenter but has no features, service or billing repository.
 */
public final class WeldeDexPresenter_Factory implements Factory<WeldeDexPresenter> {
  private final Provider<User> userProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  private final Provider<GetOfferProductsUseCase> getOfferProductsProvider;

  private final Provider<BuyProductUseCase> buyProductProvider;

  private final Provider<PostPurchaseDataUseCase> purchaseProvider;

  public WeldeDexPresenter_Factory(Provider<User> userProvider,
      Provider<LinkNavigator> navigatorProvider,
      Provider<GetOfferProductsUseCase> getOfferProductsProvider,
      Provider<BuyProductUseCase> buyProductProvider,
      Provider<PostPurchaseDataUseCase> purchaseProvider) {
    this.userProvider = userProvider;
    this.navigatorProvider = navigatorProvider;
    this.getOfferProductsProvider = getOfferProductsProvider;
    this.buyProductProvider = buyProductProvider;
    this.purchaseProvider = purchaseProvider;
  }

  @Override
  public WeldeDexPresenter get() {
    // Each call resolves all five dependencies and returns a new presenter. The arguments are
    // positional and must follow the WeldeDexPresenter constructor's order.
    return newInstance(userProvider.get(), navigatorProvider.get(), getOfferProductsProvider.get(), buyProductProvider.get(), purchaseProvider.get());
  }

  public static WeldeDexPresenter_Factory create(Provider<User> userProvider,
      Provider<LinkNavigator> navigatorProvider,
      Provider<GetOfferProductsUseCase> getOfferProductsProvider,
      Provider<BuyProductUseCase> buyProductProvider,
      Provider<PostPurchaseDataUseCase> purchaseProvider) {
    return new WeldeDexPresenter_Factory(userProvider, navigatorProvider, getOfferProductsProvider, buyProductProvider, purchaseProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. Its parameter order must stay in
   * step with get() and create.
   */
  public static WeldeDexPresenter newInstance(User user, LinkNavigator navigator,
      GetOfferProductsUseCase getOfferProducts, BuyProductUseCase buyProduct,
      PostPurchaseDataUseCase purchase) {
    return new WeldeDexPresenter(user, navigator, getOfferProducts, buyProduct, purchase);
  }
}
