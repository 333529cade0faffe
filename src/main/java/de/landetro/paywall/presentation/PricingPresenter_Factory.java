/*
 * Builds PricingPresenter instances from ten providers, one for each constructor parameter. The
 * create method and the constructor only store the providers, so nothing is resolved until get()
 * runs. get() then pulls one value from each provider and hands them to newInstance, which calls
 * the constructor. Callers that already hold the ten values can call newInstance directly and skip
 * the providers.
 */
package de.landetro.paywall.presentation;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.view.LinkNavigator;
import de.landetro.paywall.api.ProductsService;
import de.landetro.paywall.data.PromoFeatures;
import de.landetro.paywall.domain.interceptor.BuyProductUseCase;
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase;
import de.landetro.paywall.domain.interceptor.GetProductsUseCase;
import de.landetro.paywall.domain.interceptor.PostPurchaseDataUseCase;
import de.landetro.paywall.domain.interceptor.PurchasedSubsUseCase;
import de.landetro.paywall.domain.repository.BillingRepository;

import javax.inject.Provider;

/**
 * Holds providers rather than their values, so each get() sees whatever the providers supply at
 * that moment.
 */
public final class PricingPresenter_Factory implements Factory<PricingPresenter> {
  private final Provider<User> userProvider;

  private final Provider<PromoFeatures> featuresProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  private final Provider<ProductsService> serviceProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<GetProductsUseCase> getProductsProvider;

  private final Provider<GetOfferProductsUseCase> getOfferProductsProvider;

  private final Provider<BuyProductUseCase> buyProductProvider;

  /**
   * Supplies the PostPurchaseDataUseCase, which is passed as the ninth argument, named purchase.
   */
  private final Provider<PostPurchaseDataUseCase> purchaseProvider;

  private final Provider<PurchasedSubsUseCase> purchasedSubsProvider;

  /**
   * Stores each provider without calling it.
   */
  public PricingPresenter_Factory(Provider<User> userProvider,
      Provider<PromoFeatures> featuresProvider, Provider<LinkNavigator> navigatorProvider,
      Provider<ProductsService> serviceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetProductsUseCase> getProductsProvider,
      Provider<GetOfferProductsUseCase> getOfferProductsProvider,
      Provider<BuyProductUseCase> buyProductProvider,
      Provider<PostPurchaseDataUseCase> purchaseProvider,
      Provider<PurchasedSubsUseCase> purchasedSubsProvider) {
    this.userProvider = userProvider;
    this.featuresProvider = featuresProvider;
    this.navigatorProvider = navigatorProvider;
    this.serviceProvider = serviceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.getProductsProvider = getProductsProvider;
    this.getOfferProductsProvider = getOfferProductsProvider;
    this.buyProductProvider = buyProductProvider;
    this.purchaseProvider = purchaseProvider;
    this.purchasedSubsProvider = purchasedSubsProvider;
  }

  @Override
  public PricingPresenter get() {
    // Resolves the ten providers left to right in field order. If one provider throws, the build
    // stops before the later providers are called. Each call constructs a new PricingPresenter,
    // even when the providers return shared objects.
    return newInstance(userProvider.get(), featuresProvider.get(), navigatorProvider.get(), serviceProvider.get(), billingRepositoryProvider.get(), getProductsProvider.get(), getOfferProductsProvider.get(), buyProductProvider.get(), purchaseProvider.get(), purchasedSubsProvider.get());
  }

  /**
   * Does the same as the constructor and returns a factory that has resolved nothing yet.
   */
  public static PricingPresenter_Factory create(Provider<User> userProvider,
      Provider<PromoFeatures> featuresProvider, Provider<LinkNavigator> navigatorProvider,
      Provider<ProductsService> serviceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetProductsUseCase> getProductsProvider,
      Provider<GetOfferProductsUseCase> getOfferProductsProvider,
      Provider<BuyProductUseCase> buyProductProvider,
      Provider<PostPurchaseDataUseCase> purchaseProvider,
      Provider<PurchasedSubsUseCase> purchasedSubsProvider) {
    return new PricingPresenter_Factory(userProvider, featuresProvider, navigatorProvider, serviceProvider, billingRepositoryProvider, getProductsProvider, getOfferProductsProvider, buyProductProvider, purchaseProvider, purchasedSubsProvider);
  }

  /**
   * Calls the constructor without null checks, so a null argument reaches PricingPresenter
   * unchanged.
   */
  public static PricingPresenter newInstance(User user, PromoFeatures features,
      LinkNavigator navigator, ProductsService service, BillingRepository billingRepository,
      GetProductsUseCase getProducts, GetOfferProductsUseCase getOfferProducts,
      BuyProductUseCase buyProduct, PostPurchaseDataUseCase purchase,
      PurchasedSubsUseCase purchasedSubs) {
    return new PricingPresenter(user, features, navigator, service, billingRepository, getProducts, getOfferProducts, buyProduct, purchase, purchasedSubs);
  }
}
