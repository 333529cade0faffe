package de.landetro.android;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import de.landetro.android.data.api.LandetroApi;
import de.landetro.android.di.module.ApplicationModule;
import de.landetro.android.di.module.ApplicationModule_ProvideDataParserFactory;
import de.landetro.android.feature.main.data.repository.MainRepositoryImpl;
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepositoryImpl;
import de.landetro.authorization.api.AuthorizationApi;
import de.landetro.authorization.di.AuthorizationModule;
import de.landetro.authorization.repository.AuthorizationRepositoryImpl;
import de.landetro.common.api.CommonApi;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.NotificationsManager;
import de.landetro.common.di.CommonModule;
import de.landetro.common.repository.CommonRepositoryImpl;
import de.landetro.common.view.pdf.data.api.PdfApi;
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepositoryImpl;
import de.landetro.core.data.ClientRepositoryImpl;
import de.landetro.core.data.DataParser;
import de.landetro.core.data.api.AuthApi;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.core.data.api.ResponseValidator;
import de.landetro.core.data.manager.AuthManager;
import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage;
import de.landetro.core.data.storage.AppStorageImpl;
import de.landetro.core.data.storage.SharedPreferencesStorage;
import de.landetro.core.di.module.CoreModule;
import de.landetro.core.di.module.RetrofitClientModule;
import de.landetro.core.utils.DecodeUtils;
import de.landetro.selmevo.api.SelmevoApi;
import de.landetro.selmevo.di.SelmevoModule;
import de.landetro.selmevo.repository.SelmevoRepositoryImpl;
import de.landetro.dashboard.api.DashboardApi;
import de.landetro.dashboard.di.DashboardModule;
import de.landetro.dashboard.repository.DashboardRepositoryImpl;
import de.landetro.discover.api.DiscoverApi;
import de.landetro.discover.di.DiscoverModule;
import de.landetro.discover.repository.DiscoverRepositoryImpl;
import de.landetro.exercise.api.ExerciseApi;
import de.landetro.exercise.data.repository.ExerciseRepositoryImpl;
import de.landetro.exercise.di.ExerciseModule;
import de.landetro.insights.api.InsightsApi;
import de.landetro.insights.di.InsightsModule;
import de.landetro.insights.repository.InsightsRepositoryImpl;
import de.landetro.gallalix.di.GallalixModule;
import de.landetro.paywall.api.PaywallApi;
import de.landetro.paywall.data.manager.PromoManager;
import de.landetro.paywall.data.repository.StoreRepositoryImpl;
import de.landetro.paywall.di.PaywallModule;
import de.landetro.playerservice.di.PlayerMediaApplicationModule;
import de.landetro.profile.api.ProfileApi;
import de.landetro.profile.di.ProfileModule;
import de.landetro.profile.repository.ProfileRepositoryImpl;
import de.landetro.results.api.ResultsApi;
import de.landetro.results.di.ResultsModule;
import de.landetro.results.repository.ResultsRepositoryImpl;
import de.landetro.settings.api.SettingsApi;
import de.landetro.settings.di.SettingsModule;
import de.landetro.settings.repository.SettingsRepositoryImpl;
import de.landetro.statistics.api.StatisticsApi;
import de.landetro.statistics.di.StatisticsModule;
import de.landetro.statistics.repository.StatisticsRepositoryImpl;
import de.landetro.treatment.api.TreatmentApi;
import de.landetro.treatment.di.TreatmentModule;
import de.landetro.treatment.repository.TreatmentRepositoryImpl;

/**
 * Entry point that holds the singleton component for the application.
 */
public final class DaggerLandetroApplication_HiltComponents_SingletonC {

  /**
   * Application-wide component. It keeps the modules it was built with and serves every repository
   * and storage object through the private factory methods below.
   */
  private static final class SingletonCImpl extends LandetroApplication_HiltComponents.SingletonC {
    /**
     * Module references are final and set once in the constructor. The factory methods read
     * applicationModule and applicationContextModule at call time.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final RetrofitClientModule retrofitClientModule;

    private final CoreModule coreModule;

    private final AuthorizationModule authorizationModule;

    private final CommonModule commonModule;

    private final PaywallModule paywallModule;

    private final ProfileModule profileModule;

    private final TreatmentModule treatmentModule;

    private final DiscoverModule discoverModule;

    private final SelmevoModule selmevoModule;

    private final DashboardModule dashboardModule;

    private final InsightsModule insightsModule;

    private final ExerciseModule exerciseModule;

    private final SettingsModule settingsModule;

    private final PlayerMediaApplicationModule playerMediaApplicationModule;

    private final GallalixModule gallalixModule;

    private final ResultsModule resultsModule;

    private final StatisticsModule statisticsModule;

    /**
     * The Provider fields are not final because initialize assigns them after construction.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<Gson> createGsonProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SharedPreferences> provideAppStorageSharedPreferencesProvider;

    private Provider<SharedPreferences> provideEncryptedStoragePreferencesProvider;

    private Provider<ResponseValidator> provideResponseValidatorProvider;

    private Provider<AuthApi> provideLandetroCoreApiProvider;

    private Provider<AuthorizationApi> provideAuthorizationApiProvider;

    private Provider<CommonApi> provideCommonApiProvider;

    private Provider<CommonManager> commonManagerProvider;

    private Provider<LandetroApi> provideLandetroApiProvider;

    private Provider<NotificationsManager> notificationsManagerProvider;

    private Provider<PaywallApi> providePaywallApiProvider;

    private Provider<PromoManager> promoManagerProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<PdfApi> providePdfApiProvider;

    private Provider<TreatmentApi> provideTreatmentApiProvider;

    private Provider<DiscoverApi> provideDiscoverApiProvider;

    private Provider<SelmevoApi> provideSelmevoApiProvider;

    private Provider<DashboardApi> provideDashboardApiProvider;

    private Provider<InsightsApi> provideInsightsApiProvider;

    private Provider<ExerciseApi> provideExerciseApiProvider;

    private Provider<SettingsApi> provideSettingsApiProvider;

    private Provider<ResultsApi> provideResultsApiProvider;

    private Provider<StatisticsApi> provideStatisticsApiProvider;

    /**
     * Every module is required. A module passed as null fails only when a binding that reads it is
     * first requested.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, AuthorizationModule authorizationModuleParam,
        CommonModule commonModuleParam, CoreModule coreModuleParam, SelmevoModule selmevoModuleParam,
        DashboardModule dashboardModuleParam, DiscoverModule discoverModuleParam,
        ExerciseModule exerciseModuleParam, InsightsModule insightsModuleParam,
        GallalixModule gallalixModuleParam, PaywallModule paywallModuleParam,
        PlayerMediaApplicationModule playerMediaApplicationModuleParam, ProfileModule profileModuleParam,
        ResultsModule resultsModuleParam, RetrofitClientModule retrofitClientModuleParam,
        SettingsModule settingsModuleParam, StatisticsModule statisticsModuleParam,
        TreatmentModule treatmentModuleParam) {
      this.applicationModule = applicationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.retrofitClientModule = retrofitClientModuleParam;
      this.coreModule = coreModuleParam;
      this.authorizationModule = authorizationModuleParam;
      this.commonModule = commonModuleParam;
      this.paywallModule = paywallModuleParam;
      this.profileModule = profileModuleParam;
      this.treatmentModule = treatmentModuleParam;
      this.discoverModule = discoverModuleParam;
      this.selmevoModule = selmevoModuleParam;
      this.dashboardModule = dashboardModuleParam;
      this.insightsModule = insightsModuleParam;
      this.exerciseModule = exerciseModuleParam;
      this.settingsModule = settingsModuleParam;
      this.playerMediaApplicationModule = playerMediaApplicationModuleParam;
      this.gallalixModule = gallalixModuleParam;
      this.resultsModule = resultsModuleParam;
      this.statisticsModule = statisticsModuleParam;
      // initialize runs last, once every module field is set, and it must fill the Provider
      // fields: every helper below calls get() on them, so none may run before it returns.
      initialize(applicationContextModuleParam, applicationModuleParam, authorizationModuleParam, commonModuleParam, coreModuleParam, selmevoModuleParam, dashboardModuleParam, discoverModuleParam, exerciseModuleParam, insightsModuleParam, gallalixModuleParam, paywallModuleParam, playerMediaApplicationModuleParam, profileModuleParam, resultsModuleParam, retrofitClientModuleParam, settingsModuleParam, statisticsModuleParam, treatmentModuleParam);

    }

    private SharedPreferencesStorage sharedPreferencesStorage() {
      // Plain preferences storage. It shares its Gson provider with safeSharedPreferencesStorage
      // but reads a different SharedPreferences provider, so the two keep separate data.
      return new SharedPreferencesStorage(provideSharedPreferencesProvider.get(), createGsonProvider.get());
    }

    private SafeSharedPreferencesStorage safeSharedPreferencesStorage() {
      // Backed by the encrypted-storage preferences provider, not the plain one. Swapping the two
      // providers would move data between the stores.
      return new SafeSharedPreferencesStorage(provideEncryptedStoragePreferencesProvider.get(), createGsonProvider.get());
    }

    private DecodeUtils decodeUtils() {
      // A new DecodeUtils is built on every call, around the shared Gson provider.
      return new DecodeUtils(createGsonProvider.get());
    }

    private AppStorageImpl appStorageImpl() {
      // This uses a third SharedPreferences provider and takes no Gson, so whatever it stores is
      // never run through the shared Gson instance.
      return new AppStorageImpl(provideAppStorageSharedPreferencesProvider.get());
    }

    /**
     * This is not cached: every call goes through the module's provide method again, with the
     * application context.
     */
    private DataParser dataParser() {
      return ApplicationModule_ProvideDataParserFactory.provideDataParser(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds a new executor and a new DataParser, so no two repositories share an
     * executor instance. The validator and Gson come from the providers and follow whatever scope
     * those bindings have.
     */
    private LandetroRequestExecutor landetroRequestExecutor() {
      return new LandetroRequestExecutor(provideResponseValidatorProvider.get(), dataParser(), createGsonProvider.get());
    }

    /**
     * The response validator is passed in directly and also reaches the repository inside the
     * executor, so both paths use the same provider.
     */
    private ClientRepositoryImpl clientRepositoryImpl() {
      return new ClientRepositoryImpl(provideLandetroCoreApiProvider.get(), authManagerProvider.get(), landetroRequestExecutor(), provideResponseValidatorProvider.get());
    }

    private AuthorizationRepositoryImpl authorizationRepositoryImpl() {
      return new AuthorizationRepositoryImpl(provideAuthorizationApiProvider.get(), landetroRequestExecutor(), commonManagerProvider.get(), authManagerProvider.get());
    }

    private CommonRepositoryImpl commonRepositoryImpl() {
      return new CommonRepositoryImpl(provideCommonApiProvider.get(), landetroRequestExecutor(), commonManagerProvider.get());
    }

    private MainRepositoryImpl mainRepositoryImpl() {
      // This is the only repository here that takes both the auth manager and the notifications
      // manager besides the common manager.
      return new MainRepositoryImpl(provideLandetroApiProvider.get(), landetroRequestExecutor(), commonManagerProvider.get(), authManagerProvider.get(), notificationsManagerProvider.get());
    }

    private StoreRepositoryImpl storeRepositoryImpl() {
      // The promo manager is passed in only here.
      return new StoreRepositoryImpl(providePaywallApiProvider.get(), landetroRequestExecutor(), commonManagerProvider.get(), promoManagerProvider.get());
    }

    private ProfileRepositoryImpl profileRepositoryImpl() {
      // The context comes from ApplicationContextModule, so the repository holds the application
      // context, not an activity.
      return new ProfileRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideProfileApiProvider.get(), landetroRequestExecutor(), authManagerProvider.get());
    }

    private DownloadPdfRepositoryImpl downloadPdfRepositoryImpl() {
      // This gets the application context and the PDF API but no request executor, unlike the
      // other repositories here.
      return new DownloadPdfRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providePdfApiProvider.get());
    }

    private TreatmentRepositoryImpl treatmentRepositoryImpl() {
      // Most feature repositories take only their API and a fresh executor. Adding a dependency
      // means changing this call and the constructor together.
      return new TreatmentRepositoryImpl(provideTreatmentApiProvider.get(), landetroRequestExecutor());
    }

    private DiscoverRepositoryImpl discoverRepositoryImpl() {
      return new DiscoverRepositoryImpl(provideDiscoverApiProvider.get(), landetroRequestExecutor());
    }

    private SelmevoRepositoryImpl selmevoRepositoryImpl() {
      return new SelmevoRepositoryImpl(provideSelmevoApiProvider.get(), landetroRequestExecutor());
    }

    private DashboardRepositoryImpl dashboardRepositoryImpl() {
      return new DashboardRepositoryImpl(provideDashboardApiProvider.get(), landetroRequestExecutor());
    }

    private InsightsRepositoryImpl insightsRepositoryImpl() {
      return new InsightsRepositoryImpl(provideInsightsApiProvider.get(), landetroRequestExecutor());
    }

    private ExerciseRepositoryImpl exerciseRepositoryImpl() {
      return new ExerciseRepositoryImpl(provideExerciseApiProvider.get(), landetroRequestExecutor());
    }

    private SettingsRepositoryImpl settingsRepositoryImpl() {
      // The notifications manager comes from the same provider that mainRepositoryImpl uses.
      return new SettingsRepositoryImpl(provideSettingsApiProvider.get(), landetroRequestExecutor(), notificationsManagerProvider.get());
    }

    private ResultsRepositoryImpl resultsRepositoryImpl() {
      return new ResultsRepositoryImpl(provideResultsApiProvider.get(), landetroRequestExecutor());
    }

    private StatisticsRepositoryImpl statisticsRepositoryImpl() {
      return new StatisticsRepositoryImpl(provideStatisticsApiProvider.get(), landetroRequestExecutor());
    }

    private UserTestToolRepositoryImpl userTestToolRepositoryImpl() {
      // This shares the LandetroApi provider with mainRepositoryImpl, so both talk to the same API
      // binding.
      return new UserTestToolRepositoryImpl(provideLandetroApiProvider.get(), landetroRequestExecutor(), authManagerProvider.get());
    }

  }
}
