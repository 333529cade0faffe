package de.landetro.android;

import android.app.Service;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import de.landetro.android.di.module.ApplicationModule_ProvideAppNavigationFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideAppStorageFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideAppStorageSharedPreferencesFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideClientRepositoryFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideCrashManagerFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideDownloadPdfRepositoryFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideEncryptedStoragePreferencesFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideFirebaseCrashlyticsFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideGsonUtilFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideMainRepositoryFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideLandetroApiFactory;
import de.landetro.android.di.module.ApplicationModule_ProvidePdfApiFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideRemoteConfigTestToolFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideResponseValidatorFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideSafeStorageFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideStorageFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideToastPrinterFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideUrlsFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideUserTestToolRepositoryFactory;
import de.landetro.authorization.di.AuthorizationModule_ProvideAuthorizationApiFactory;
import de.landetro.authorization.di.AuthorizationModule_ProvideAuthorizationRepositoryFactory;
import de.landetro.common.data.User;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.NotificationsManager;
import de.landetro.common.di.CommonModule_ProvideCommonApiFactory;
import de.landetro.common.di.CommonModule_ProvideCommonRepositoryFactory;
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder;
import de.landetro.core.data.manager.AuthManager;
import de.landetro.core.di.module.CoreModule_ProvideEnvironmentApiFactory;
import de.landetro.core.di.module.CoreModule_ProvideLandetroCoreApiFactory;
import de.landetro.core.di.module.RetrofitClientModule_CreateGsonFactory;
import de.landetro.core.di.module.RetrofitClientModule_CreateRetrofitFactory;
import de.landetro.core.utils.UuidSource;
import de.landetro.selmevo.di.SelmevoModule_ProvideSelmevoApiFactory;
import de.landetro.selmevo.di.SelmevoModule_ProvideSelmevoRepositoryFactory;
import de.landetro.selmevo.di.SelmevoModule_ProvideDispatchersFactory;
import de.landetro.dashboard.api.WidgetManager;
import de.landetro.dashboard.di.DashboardModule_ProvideDashboardApiFactory;
import de.landetro.dashboard.di.DashboardModule_ProvideDashboardRepositoryFactory;
import de.landetro.discover.di.DiscoverModule_ProvideDiscoverApiFactory;
import de.landetro.discover.di.DiscoverModule_ProvideDiscoverRepositoryFactory;
import de.landetro.exercise.di.ExerciseModule_ProvideExerciseApiFactory;
import de.landetro.exercise.di.ExerciseModule_ProvideExerciseRepositoryFactory;
import de.landetro.insights.data.InsightManager;
import de.landetro.insights.di.InsightsModule_ProvideInsightsApiFactory;
import de.landetro.insights.di.InsightsModule_ProvideInsightsRepositoryFactory;
import de.landetro.gallalix.data.manager.GallalixManager;
import de.landetro.gallalix.di.GallalixModule_ProvideGallalixApiFactory;
import de.landetro.gallalix.di.GallalixModule_ProvideQuestionsRepositoryFactory;
import de.landetro.gallalix.repository.QuestionsRepositoryImpl;
import de.landetro.paywall.api.ProductsService;
import de.landetro.paywall.data.PromoFeatures;
import de.landetro.paywall.data.manager.PromoManager;
import de.landetro.paywall.di.PaywallModule_ProvidePaywallApiFactory;
import de.landetro.paywall.di.PaywallModule_ProvideStoreRepositoryFactory;
import de.landetro.playerservice.di.PlayerMediaApplicationModule_ProvideAudioAttributesFactory;
import de.landetro.playerservice.di.PlayerMediaApplicationModule_ProvidePlayerFactory;
import de.landetro.playerservice.service.PlayerMediaService;
import de.landetro.playerservice.service.notification.PlayerMediaNotificationManager;
import de.landetro.profile.di.ProfileModule_ProvideProfileApiFactory;
import de.landetro.profile.di.ProfileModule_ProvideProfileRepositoryFactory;
import de.landetro.results.di.ResultsModule_ProvideResultsApiFactory;
import de.landetro.results.di.ResultsModule_ProvideResultsRepositoryFactory;
import de.landetro.settings.di.SettingsModule_ProvideSettingsApiFactory;
import de.landetro.settings.di.SettingsModule_ProvideSettingsRepositoryFactory;
import de.landetro.statistics.di.StatisticsModule_ProvideStatisticsApiFactory;
import de.landetro.statistics.di.StatisticsModule_ProvideStatisticsRepositoryFactory;
import de.landetro.treatment.di.TreatmentModule_ProvideTreatmentApiFactory;
import de.landetro.treatment.di.TreatmentModule_ProvideTreatmentRepositoryFactory;

public final class DaggerLandetroApplication_HiltComponents_SingletonC {

  /**
   * Application-wide component that holds the module instances and providers the cases below read.
   */
  private static final class SingletonCImpl extends LandetroApplication_HiltComponents.SingletonC {
    /**
     * Self reference so nested code refers to this component by the same field name used
     * elsewhere.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One Provider class serves every binding; the int id picks which binding get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      /**
       * Every call builds a new object; this class keeps no state beyond the id, so one instance
       * per binding must come from how the provider is wrapped where it is created. The (T) casts
       * are unchecked and erased, so an id paired with the wrong T fails with ClassCastException
       * at the caller, not here.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each id builds one singleton binding.
        switch (id) {
          // Dependencies resolve lazily through other providers' get(). For example, the first
          // request for the crash manager (38) also builds Crashlytics (39), CommonManager (6),
          // and through it AuthManager (0) and the storages (1, 4, 7). Two cases that need each
          // other would recurse through get() without end.
          case 0:
          // UuidSource is created here rather than taken from a provider, so it belongs to this
          // AuthManager alone.
          return (T) new AuthManager(singletonCImpl.provideStorageProvider.get(), singletonCImpl.provideSafeStorageProvider.get(), new UuidSource(), singletonCImpl.decodeUtils());

          case 1:
          return (T) ApplicationModule_ProvideStorageFactory.provideStorage(singletonCImpl.applicationModule, singletonCImpl.sharedPreferencesStorage());

          case 2:
          // Cases 2, 5 and 8 each build preferences from the application context through a
          // different module method. Code that reads one of them must not assume it reads the
          // others.
          return (T) ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          return (T) RetrofitClientModule_CreateGsonFactory.createGson(singletonCImpl.retrofitClientModule);

          case 4:
          return (T) ApplicationModule_ProvideSafeStorageFactory.provideSafeStorage(singletonCImpl.applicationModule, singletonCImpl.safeSharedPreferencesStorage());

          case 5:
          return (T) ApplicationModule_ProvideEncryptedStoragePreferencesFactory.provideEncryptedStoragePreferences(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          // Needs AuthManager (0), so building CommonManager also builds AuthManager and both
          // storages.
          return (T) new CommonManager(singletonCImpl.provideStorageProvider.get(), singletonCImpl.provideSafeStorageProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.createGsonProvider.get(), singletonCImpl.provideRemoteConfigTestToolProvider.get(), singletonCImpl.authManagerProvider.get());

          case 7:
          return (T) ApplicationModule_ProvideAppStorageFactory.provideAppStorage(singletonCImpl.applicationModule, singletonCImpl.appStorageImpl());

          case 8:
          return (T) ApplicationModule_ProvideAppStorageSharedPreferencesFactory.provideAppStorageSharedPreferences(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) ApplicationModule_ProvideRemoteConfigTestToolFactory.provideRemoteConfigTestTool(singletonCImpl.applicationModule);

          case 10:
          return (T) new NotificationsManager(singletonCImpl.provideStorageProvider.get(), singletonCImpl.provideSafeStorageProvider.get());

          case 11:
          return (T) ApplicationModule_ProvideClientRepositoryFactory.provideClientRepository(singletonCImpl.applicationModule, singletonCImpl.clientRepositoryImpl());

          case 12:
          // Takes its auth holder from the same provider (14) that feeds the Retrofit in case 13.
          return (T) CoreModule_ProvideLandetroCoreApiFactory.provideLandetroCoreApi(singletonCImpl.coreModule, singletonCImpl.createRetrofitProvider.get(), singletonCImpl.landetroAuthApiHolderProvider.get());

          case 13:
          // Every API from a case that reads createRetrofitProvider (12, 19, 21, 26, 30 and so on)
          // uses this Retrofit, so a change to its auth or environment inputs reaches all of them.
          // The PDF API (35) is built without it.
          return (T) RetrofitClientModule_CreateRetrofitFactory.createRetrofit(singletonCImpl.retrofitClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authManagerProvider.get(), singletonCImpl.landetroAuthApiHolderProvider.get(), singletonCImpl.provideEnvironmentApiProvider.get());

          case 14:
          return (T) new LandetroAuthApiHolder();

          case 15:
          return (T) CoreModule_ProvideEnvironmentApiFactory.provideEnvironmentApi(singletonCImpl.coreModule);

          case 16:
          return (T) ApplicationModule_ProvideResponseValidatorFactory.provideResponseValidator(singletonCImpl.applicationModule, singletonCImpl.provideGsonUtilProvider.get());

          case 17:
          return (T) ApplicationModule_ProvideGsonUtilFactory.provideGsonUtil(singletonCImpl.applicationModule, singletonCImpl.createGsonProvider.get());

          case 18:
          return (T) AuthorizationModule_ProvideAuthorizationRepositoryFactory.provideAuthorizationRepository(singletonCImpl.authorizationModule, singletonCImpl.authorizationRepositoryImpl());

          case 19:
          return (T) AuthorizationModule_ProvideAuthorizationApiFactory.provideAuthorizationApi(singletonCImpl.authorizationModule, singletonCImpl.createRetrofitProvider.get());

          case 20:
          return (T) CommonModule_ProvideCommonRepositoryFactory.provideCommonRepository(singletonCImpl.commonModule, singletonCImpl.commonRepositoryImpl());

          case 21:
          return (T) CommonModule_ProvideCommonApiFactory.provideCommonApi(singletonCImpl.commonModule, singletonCImpl.createRetrofitProvider.get());

          case 22:
          return (T) ApplicationModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(singletonCImpl.applicationModule);

          case 23:
          return (T) ApplicationModule_ProvideToastPrinterFactory.provideToastPrinter(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24:
          return (T) ApplicationModule_ProvideAppNavigationFactory.provideAppNavigation(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25:
          return (T) ApplicationModule_ProvideMainRepositoryFactory.provideMainRepository(singletonCImpl.applicationModule, singletonCImpl.mainRepositoryImpl());

          case 26:
          return (T) ApplicationModule_ProvideLandetroApiFactory.provideLandetroApi(singletonCImpl.applicationModule, singletonCImpl.createRetrofitProvider.get());

          case 27:
          // ProductsService is created here, so each PromoFeatures gets its own. PromoManager
          // comes from provider 28.
          return (T) new PromoFeatures(new ProductsService(), singletonCImpl.promoManagerProvider.get());

          case 28:
          return (T) new PromoManager(singletonCImpl.provideSafeStorageProvider.get());

          case 29:
          return (T) PaywallModule_ProvideStoreRepositoryFactory.provideStoreRepository(singletonCImpl.paywallModule, singletonCImpl.storeRepositoryImpl());

          case 30:
          return (T) PaywallModule_ProvidePaywallApiFactory.providePaywallApi(singletonCImpl.paywallModule, singletonCImpl.createRetrofitProvider.get());

          case 31:
          return (T) ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.profileModule, singletonCImpl.profileRepositoryImpl());

          case 32:
          return (T) ProfileModule_ProvideProfileApiFactory.provideProfileApi(singletonCImpl.profileModule, singletonCImpl.createRetrofitProvider.get());

          case 33:
          return (T) ApplicationModule_ProvideUrlsFactory.provideUrls(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34:
          return (T) ApplicationModule_ProvideDownloadPdfRepositoryFactory.provideDownloadPdfRepository(singletonCImpl.applicationModule, singletonCImpl.downloadPdfRepositoryImpl());

          case 35:
          return (T) ApplicationModule_ProvidePdfApiFactory.providePdfApi(singletonCImpl.applicationModule);

          case 36:
          return (T) TreatmentModule_ProvideTreatmentRepositoryFactory.provideTreatmentRepository(singletonCImpl.treatmentModule, singletonCImpl.treatmentRepositoryImpl());

          case 37:
          return (T) TreatmentModule_ProvideTreatmentApiFactory.provideTreatmentApi(singletonCImpl.treatmentModule, singletonCImpl.createRetrofitProvider.get());

          case 38:
          // Needs CommonManager (6) as well as Crashlytics (39).
          return (T) ApplicationModule_ProvideCrashManagerFactory.provideCrashManager(singletonCImpl.applicationModule, singletonCImpl.provideFirebaseCrashlyticsProvider.get(), singletonCImpl.commonManagerProvider.get());

          case 39:
          return (T) ApplicationModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(singletonCImpl.applicationModule);

          case 40:
          return (T) DiscoverModule_ProvideDiscoverRepositoryFactory.provideDiscoverRepository(singletonCImpl.discoverModule, singletonCImpl.discoverRepositoryImpl());

          case 41:
          return (T) DiscoverModule_ProvideDiscoverApiFactory.provideDiscoverApi(singletonCImpl.discoverModule, singletonCImpl.createRetrofitProvider.get());

          case 42:
          return (T) SelmevoModule_ProvideSelmevoRepositoryFactory.provideSelmevoRepository(singletonCImpl.selmevoModule, singletonCImpl.selmevoRepositoryImpl());

          case 43:
          return (T) SelmevoModule_ProvideSelmevoApiFactory.provideSelmevoApi(singletonCImpl.selmevoModule, singletonCImpl.createRetrofitProvider.get());

          case 44:
          return (T) SelmevoModule_ProvideDispatchersFactory.provideDispatchers(singletonCImpl.selmevoModule);

          case 45:
          return (T) DashboardModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(singletonCImpl.dashboardModule, singletonCImpl.dashboardRepositoryImpl());

          case 46:
          return (T) DashboardModule_ProvideDashboardApiFactory.provideDashboardApi(singletonCImpl.dashboardModule, singletonCImpl.createRetrofitProvider.get());

          case 47:
          return (T) new WidgetManager(singletonCImpl.provideSafeStorageProvider.get(), singletonCImpl.commonManagerProvider.get());

          case 48:
          return (T) InsightsModule_ProvideInsightsRepositoryFactory.provideInsightsRepository(singletonCImpl.insightsModule, singletonCImpl.insightsRepositoryImpl());

          case 49:
          return (T) InsightsModule_ProvideInsightsApiFactory.provideInsightsApi(singletonCImpl.insightsModule, singletonCImpl.createRetrofitProvider.get());

          case 50:
          return (T) ExerciseModule_ProvideExerciseRepositoryFactory.provideExerciseRepository(singletonCImpl.exerciseModule, singletonCImpl.exerciseRepositoryImpl());

          case 51:
          return (T) ExerciseModule_ProvideExerciseApiFactory.provideExerciseApi(singletonCImpl.exerciseModule, singletonCImpl.createRetrofitProvider.get());

          case 52:
          return (T) SettingsModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.settingsModule, singletonCImpl.settingsRepositoryImpl());

          case 53:
          return (T) SettingsModule_ProvideSettingsApiFactory.provideSettingsApi(singletonCImpl.settingsModule, singletonCImpl.createRetrofitProvider.get());

          case 54:
          // Audio attributes come from provider 55, so resolving the player also resolves 55.
          return (T) PlayerMediaApplicationModule_ProvidePlayerFactory.providePlayer(singletonCImpl.playerMediaApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAudioAttributesProvider.get());

          case 55:
          return (T) PlayerMediaApplicationModule_ProvideAudioAttributesFactory.provideAudioAttributes(singletonCImpl.playerMediaApplicationModule);

          case 56:
          // Wraps the object from case 57 rather than building its own, so both bindings resolve
          // through questionsRepositoryImplProvider.
          return (T) GallalixModule_ProvideQuestionsRepositoryFactory.provideQuestionsRepository(singletonCImpl.gallalixModule, singletonCImpl.questionsRepositoryImplProvider.get());

          case 57:
          // landetroRequestExecutor() is called directly rather than through a provider.
          return (T) new QuestionsRepositoryImpl(singletonCImpl.provideGallalixApiProvider.get(), singletonCImpl.provideResponseValidatorProvider.get(), singletonCImpl.landetroRequestExecutor(), singletonCImpl.gallalixManagerProvider.get(), singletonCImpl.commonManagerProvider.get());

          case 58:
          return (T) GallalixModule_ProvideGallalixApiFactory.provideGallalixApi(singletonCImpl.gallalixModule, singletonCImpl.createRetrofitProvider.get());

          case 59:
          return (T) new GallalixManager();

          case 60:
          return (T) new InsightManager(singletonCImpl.provideSafeStorageProvider.get());

          case 61:
          return (T) ResultsModule_ProvideResultsRepositoryFactory.provideResultsRepository(singletonCImpl.resultsModule, singletonCImpl.resultsRepositoryImpl());

          case 62:
          return (T) ResultsModule_ProvideResultsApiFactory.provideResultsApi(singletonCImpl.resultsModule, singletonCImpl.createRetrofitProvider.get());

          case 63:
          return (T) StatisticsModule_ProvideStatisticsRepositoryFactory.provideStatisticsRepository(singletonCImpl.statisticsModule, singletonCImpl.statisticsRepositoryImpl());

          case 64:
          return (T) StatisticsModule_ProvideStatisticsApiFactory.provideStatisticsApi(singletonCImpl.statisticsModule, singletonCImpl.createRetrofitProvider.get());

          case 65:
          return (T) ApplicationModule_ProvideUserTestToolRepositoryFactory.provideUserTestToolRepository(singletonCImpl.applicationModule, singletonCImpl.userTestToolRepositoryImpl());

          // Valid ids are exactly 0 to 65; any other id throws AssertionError carrying the id. A
          // new binding needs a new case, and existing ids must keep their bindings.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component; it keeps only the application-wide component and reads all shared
   * objects from it.
   */
  private static final class ServiceCImpl extends LandetroApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;
    private final SingletonCImpl singletonCImpl;

    /**
     * Only the application-wide component is stored.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Delegates to the private method that sets the service's fields.
     */
    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService arg0) {
      injectFirebaseMessagingService2(arg0);
    }

    @Override
    public void injectPlayerMediaService(PlayerMediaService arg0) {
      injectPlayerMediaService2(arg0);
    }

    /**
     * Builds a new User on each call, so every injected service gets its own User over the shared
     * CommonManager and NotificationsManager.
     */
    private User user() {
      return new User(singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get());
    }

    private FirebaseMessagingService injectFirebaseMessagingService2(
        FirebaseMessagingService instance) {
      // User is injected before the main repository; the instance is returned unchanged.
      FirebaseMessagingService_MembersInjector.injectUser(instance, user());
      FirebaseMessagingService_MembersInjector.injectRepository(instance, this.singletonCImpl.provideMainRepositoryProvider.get());
      return instance;
    }

    private PlayerMediaNotificationManager playerMediaNotificationManager() {
      // Uses the application context rather than the Service, together with the player from
      // provider 54.
      return new PlayerMediaNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlayerProvider.get());
    }
  }
}
