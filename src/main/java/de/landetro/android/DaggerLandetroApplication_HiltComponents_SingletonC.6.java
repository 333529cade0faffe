package de.landetro.android;

import android.content.SharedPreferences;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import de.landetro.android.data.api.LandetroApi;
import de.landetro.android.di.module.ApplicationModule;
import de.landetro.android.feature.main.domain.repository.MainRepository;
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepository;
import de.landetro.authorization.api.AuthorizationApi;
import de.landetro.authorization.di.AuthorizationModule;
import de.landetro.authorization.repository.AuthorizationRepository;
import de.landetro.common.CommonApplication_MembersInjector;
import de.landetro.common.api.CommonApi;
import de.landetro.common.data.Urls;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.CrashManager;
import de.landetro.common.data.manager.NotificationsManager;
import de.landetro.common.di.CommonModule;
import de.landetro.common.repository.CommonRepository;
import de.landetro.common.utils.RemoteConfigTestTool;
import de.landetro.common.utils.ToastPrinter;
import de.landetro.common.view.pdf.data.api.PdfApi;
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepository;
import de.landetro.core.data.ClientRepository;
import de.landetro.core.data.api.AuthApi;
import de.landetro.core.data.api.ResponseValidator;
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder;
import de.landetro.core.data.manager.AuthManager;
import de.landetro.core.data.safestorage.SafeStorage;
import de.landetro.core.data.storage.AppStorage;
import de.landetro.core.data.storage.Storage;
import de.landetro.core.di.module.CoreModule;
import de.landetro.core.di.module.RetrofitClientModule;
import de.landetro.core.environment.EnvironmentApi;
import de.landetro.core.utils.GsonUtil;
import de.landetro.selmevo.api.SelmevoApi;
import de.landetro.selmevo.di.SelmevoModule;
import de.landetro.selmevo.repository.SelmevoRepository;
import de.landetro.dashboard.api.DashboardApi;
import de.landetro.dashboard.api.WidgetManager;
import de.landetro.dashboard.di.DashboardModule;
import de.landetro.dashboard.repository.DashboardRepository;
import de.landetro.discover.api.DiscoverApi;
import de.landetro.discover.di.DiscoverModule;
import de.landetro.discover.repository.DiscoverRepository;
import de.landetro.exercise.api.ExerciseApi;
import de.landetro.exercise.data.repository.ExerciseRepository;
import de.landetro.exercise.di.ExerciseModule;
import de.landetro.insights.api.InsightsApi;
import de.landetro.insights.data.InsightManager;
import de.landetro.insights.di.InsightsModule;
import de.landetro.insights.repository.InsightsRepository;
import de.landetro.gallalix.api.GallalixApi;
import de.landetro.gallalix.data.manager.GallalixManager;
import de.landetro.gallalix.di.GallalixModule;
import de.landetro.gallalix.repository.QuestionsRepository;
import de.landetro.gallalix.repository.QuestionsRepositoryImpl;
import de.landetro.navigation.AppNavigation;
import de.landetro.paywall.api.PaywallApi;
import de.landetro.paywall.data.PromoFeatures;
import de.landetro.paywall.data.manager.PromoManager;
import de.landetro.paywall.di.PaywallModule;
import de.landetro.paywall.domain.repository.StoreRepository;
import de.landetro.playerservice.di.PlayerMediaApplicationModule;
import de.landetro.profile.api.ProfileApi;
import de.landetro.profile.di.ProfileModule;
import de.landetro.profile.repository.ProfileRepository;
import de.landetro.results.api.ResultsApi;
import de.landetro.results.di.ResultsModule;
import de.landetro.results.repository.ResultsRepository;
import de.landetro.settings.api.SettingsApi;
import de.landetro.settings.di.SettingsModule;
import de.landetro.settings.repository.SettingsRepository;
import de.landetro.statistics.api.StatisticsApi;
import de.landetro.statistics.di.StatisticsModule;
import de.landetro.statistics.repository.StatisticsRepository;
import de.landetro.treatment.api.TreatmentApi;
import de.landetro.treatment.di.TreatmentModule;
import de.landetro.treatment.repository.TreatmentRepository;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * Application-wide Hilt component. It holds the singleton-scoped bindings and is the parent of the
 * retained and service component builders it hands out.
 */
public final class DaggerLandetroApplication_HiltComponents_SingletonC {

  /**
   * One instance lives for the whole process. Every binding field below caches a single object for
   * that lifetime, so state held by these objects survives across activities and services.
   */
  private static final class SingletonCImpl extends LandetroApplication_HiltComponents.SingletonC {
    private Provider<AuthManager> authManagerProvider;

    private Provider<CommonManager> commonManagerProvider;

    private Provider<Gson> createGsonProvider;

    private Provider<Retrofit> createRetrofitProvider;

    private Provider<InsightManager> insightManagerProvider;

    private Provider<LandetroAuthApiHolder> landetroAuthApiHolderProvider;

    private Provider<GallalixManager> gallalixManagerProvider;

    private Provider<NotificationsManager> notificationsManagerProvider;

    private Provider<PromoFeatures> promoFeaturesProvider;

    private Provider<PromoManager> promoManagerProvider;

    private Provider<AppNavigation> provideAppNavigationProvider;

    private Provider<AppStorage> provideAppStorageProvider;

    private Provider<SharedPreferences> provideAppStorageSharedPreferencesProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;

    private Provider<AuthorizationApi> provideAuthorizationApiProvider;

    private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

    private Provider<ClientRepository> provideClientRepositoryProvider;

    private Provider<CommonApi> provideCommonApiProvider;

    private Provider<CommonRepository> provideCommonRepositoryProvider;

    private Provider<CrashManager> provideCrashManagerProvider;

    private Provider<SelmevoApi> provideSelmevoApiProvider;

    private Provider<SelmevoRepository> provideSelmevoRepositoryProvider;

    private Provider<DashboardApi> provideDashboardApiProvider;

    private Provider<DashboardRepository> provideDashboardRepositoryProvider;

    private Provider<DiscoverApi> provideDiscoverApiProvider;

    private Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

    private Provider<CoroutineDispatcher> provideDispatchersProvider;

    private Provider<DownloadPdfRepository> provideDownloadPdfRepositoryProvider;

    private Provider<SharedPreferences> provideEncryptedStoragePreferencesProvider;

    private Provider<EnvironmentApi> provideEnvironmentApiProvider;

    private Provider<ExerciseApi> provideExerciseApiProvider;

    private Provider<ExerciseRepository> provideExerciseRepositoryProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<GsonUtil> provideGsonUtilProvider;

    private Provider<InsightsApi> provideInsightsApiProvider;

    private Provider<InsightsRepository> provideInsightsRepositoryProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<LandetroApi> provideLandetroApiProvider;

    private Provider<AuthApi> provideLandetroCoreApiProvider;

    private Provider<GallalixApi> provideGallalixApiProvider;

    private Provider<PaywallApi> providePaywallApiProvider;

    private Provider<PdfApi> providePdfApiProvider;

    private Provider<ExoPlayer> providePlayerProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<QuestionsRepository> provideQuestionsRepositoryProvider;

    private Provider<RemoteConfigTestTool> provideRemoteConfigTestToolProvider;

    private Provider<ResponseValidator> provideResponseValidatorProvider;

    private Provider<ResultsApi> provideResultsApiProvider;

    private Provider<ResultsRepository> provideResultsRepositoryProvider;

    private Provider<SafeStorage> provideSafeStorageProvider;

    private Provider<SettingsApi> provideSettingsApiProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<StatisticsApi> provideStatisticsApiProvider;

    private Provider<StatisticsRepository> provideStatisticsRepositoryProvider;

    private Provider<Storage> provideStorageProvider;

    private Provider<StoreRepository> provideStoreRepositoryProvider;

    private Provider<ToastPrinter> provideToastPrinterProvider;

    private Provider<TreatmentApi> provideTreatmentApiProvider;

    private Provider<TreatmentRepository> provideTreatmentRepositoryProvider;

    private Provider<Urls> provideUrlsProvider;

    private Provider<UserTestToolRepository> provideUserTestToolRepositoryProvider;

    private Provider<QuestionsRepositoryImpl> questionsRepositoryImplProvider;

    private Provider<WidgetManager> widgetManagerProvider;

    /**
     * The SwitchingProviders keep this reference so they can build their object on first use.
     * Because they capture the component, each object they create is tied to this one instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Nothing is constructed here. Each field gets a lazy provider, and the real object is built
     * on its first get(). This lets bindings that depend on each other be assigned in any order,
     * but every field must be assigned before any provider is read.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final AuthorizationModule authorizationModuleParam, final CommonModule commonModuleParam,
        final CoreModule coreModuleParam, final SelmevoModule selmevoModuleParam,
        final DashboardModule dashboardModuleParam, final DiscoverModule discoverModuleParam,
        final ExerciseModule exerciseModuleParam, final InsightsModule insightsModuleParam,
        final GallalixModule gallalixModuleParam, final PaywallModule paywallModuleParam,
        final PlayerMediaApplicationModule playerMediaApplicationModuleParam,
        final ProfileModule profileModuleParam, final ResultsModule resultsModuleParam,
        final RetrofitClientModule retrofitClientModuleParam,
        final SettingsModule settingsModuleParam, final StatisticsModule statisticsModuleParam,
        final TreatmentModule treatmentModuleParam) {
      // DoubleCheck makes the wrapped provider build its value once and then return that same
      // object on every later get(), even with concurrent callers. Removing the wrapper would give
      // a new instance per get() and break singleton scope.
      this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(singletonCImpl, 0));
      this.provideStorageProvider = DoubleCheck.provider(new SwitchingProvider<Storage>(singletonCImpl, 1));
      // Three separate SharedPreferences bindings use ids 2, 5 and 8. Each is cached on its own,
      // so code asking for one gets a different object from code asking for another. They are not
      // interchangeable even though the type is the same.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.createGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 3));
      this.provideSafeStorageProvider = DoubleCheck.provider(new SwitchingProvider<SafeStorage>(singletonCImpl, 4));
      this.provideEncryptedStoragePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 5));
      this.commonManagerProvider = DoubleCheck.provider(new SwitchingProvider<CommonManager>(singletonCImpl, 6));
      this.provideAppStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppStorage>(singletonCImpl, 7));
      this.provideAppStorageSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 8));
      this.provideRemoteConfigTestToolProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigTestTool>(singletonCImpl, 9));
      this.notificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsManager>(singletonCImpl, 10));
      this.provideClientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClientRepository>(singletonCImpl, 11));
      this.provideLandetroCoreApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 12));
      this.createRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.landetroAuthApiHolderProvider = DoubleCheck.provider(new SwitchingProvider<LandetroAuthApiHolder>(singletonCImpl, 14));
      this.provideEnvironmentApiProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentApi>(singletonCImpl, 15));
      this.provideResponseValidatorProvider = DoubleCheck.provider(new SwitchingProvider<ResponseValidator>(singletonCImpl, 16));
      this.provideGsonUtilProvider = DoubleCheck.provider(new SwitchingProvider<GsonUtil>(singletonCImpl, 17));
      this.provideAuthorizationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationRepository>(singletonCImpl, 18));
      this.provideAuthorizationApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationApi>(singletonCImpl, 19));
      this.provideCommonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommonRepository>(singletonCImpl, 20));
      this.provideCommonApiProvider = DoubleCheck.provider(new SwitchingProvider<CommonApi>(singletonCImpl, 21));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 22));
      this.provideToastPrinterProvider = DoubleCheck.provider(new SwitchingProvider<ToastPrinter>(singletonCImpl, 23));
      this.provideAppNavigationProvider = DoubleCheck.provider(new SwitchingProvider<AppNavigation>(singletonCImpl, 24));
      this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 25));
      this.provideLandetroApiProvider = DoubleCheck.provider(new SwitchingProvider<LandetroApi>(singletonCImpl, 26));
      this.promoFeaturesProvider = DoubleCheck.provider(new SwitchingProvider<PromoFeatures>(singletonCImpl, 27));
      this.promoManagerProvider = DoubleCheck.provider(new SwitchingProvider<PromoManager>(singletonCImpl, 28));
      this.provideStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreRepository>(singletonCImpl, 29));
      this.providePaywallApiProvider = DoubleCheck.provider(new SwitchingProvider<PaywallApi>(singletonCImpl, 30));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 31));
      this.provideProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 32));
      this.provideUrlsProvider = DoubleCheck.provider(new SwitchingProvider<Urls>(singletonCImpl, 33));
      this.provideDownloadPdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadPdfRepository>(singletonCImpl, 34));
      this.providePdfApiProvider = DoubleCheck.provider(new SwitchingProvider<PdfApi>(singletonCImpl, 35));
      this.provideTreatmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TreatmentRepository>(singletonCImpl, 36));
      this.provideTreatmentApiProvider = DoubleCheck.provider(new SwitchingProvider<TreatmentApi>(singletonCImpl, 37));
      this.provideCrashManagerProvider = DoubleCheck.provider(new SwitchingProvider<CrashManager>(singletonCImpl, 38));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 39));
      this.provideDiscoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverRepository>(singletonCImpl, 40));
      this.provideDiscoverApiProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverApi>(singletonCImpl, 41));
      this.provideSelmevoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SelmevoRepository>(singletonCImpl, 42));
      this.provideSelmevoApiProvider = DoubleCheck.provider(new SwitchingProvider<SelmevoApi>(singletonCImpl, 43));
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 44));
      this.provideDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRepository>(singletonCImpl, 45));
      this.provideDashboardApiProvider = DoubleCheck.provider(new SwitchingProvider<DashboardApi>(singletonCImpl, 46));
      this.widgetManagerProvider = DoubleCheck.provider(new SwitchingProvider<WidgetManager>(singletonCImpl, 47));
      this.provideInsightsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InsightsRepository>(singletonCImpl, 48));
      this.provideInsightsApiProvider = DoubleCheck.provider(new SwitchingProvider<InsightsApi>(singletonCImpl, 49));
      this.provideExerciseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExerciseRepository>(singletonCImpl, 50));
      this.provideExerciseApiProvider = DoubleCheck.provider(new SwitchingProvider<ExerciseApi>(singletonCImpl, 51));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 52));
      this.provideSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApi>(singletonCImpl, 53));
      this.providePlayerProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayer>(singletonCImpl, 54));
      this.provideAudioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, 55));
      this.provideQuestionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QuestionsRepository>(singletonCImpl, 56));
      this.questionsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<QuestionsRepositoryImpl>(singletonCImpl, 57));
      this.provideGallalixApiProvider = DoubleCheck.provider(new SwitchingProvider<GallalixApi>(singletonCImpl, 58));
      this.gallalixManagerProvider = DoubleCheck.provider(new SwitchingProvider<GallalixManager>(singletonCImpl, 59));
      this.insightManagerProvider = DoubleCheck.provider(new SwitchingProvider<InsightManager>(singletonCImpl, 60));
      this.provideResultsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ResultsRepository>(singletonCImpl, 61));
      this.provideResultsApiProvider = DoubleCheck.provider(new SwitchingProvider<ResultsApi>(singletonCImpl, 62));
      this.provideStatisticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsRepository>(singletonCImpl, 63));
      this.provideStatisticsApiProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsApi>(singletonCImpl, 64));
      // Highest id in use. A new binding added here needs the next unused number and its own
      // field.
      this.provideUserTestToolRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserTestToolRepository>(singletonCImpl, 65));
    }

    /**
     * Hilt reads this set to decide whether to turn off its fragment getContext behaviour. An
     * empty set means nothing here asks to turn it off, so Hilt's default applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder is returned on every call. Each activity-retained component built from it
     * shares this singleton as its parent, so singleton bindings are reused rather than recreated.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Like the retained builder, each call yields a fresh builder. Every service component made
     * from it sees the same singleton instances.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Entry point used when the application object is created. The work is delegated so the
     * returned instance can be ignored here.
     */
    @Override
    public void injectLandetroApplication(LandetroApplication landetroApplication) {
      injectLandetroApplication2(landetroApplication);
    }

    /**
     * Field injection for the application. Fields declared on the CommonApplication base type are
     * set before those declared on LandetroApplication, matching the order in which the two
     * classes are layered. Calling this twice assigns the same cached objects again, not new ones.
     */
    private LandetroApplication injectLandetroApplication2(LandetroApplication instance) {
      // This is the first get() on authManagerProvider, so the AuthManager and anything it needs
      // are built here during application startup unless something requested them earlier.
      CommonApplication_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      // As with the AuthManager above, the CommonManager is built here on first use and then
      // cached. Any later injection of CommonManager receives this same object.
      LandetroApplication_MembersInjector.injectManager(instance, commonManagerProvider.get());
      return instance;
    }

    /**
     * A single provider class serves every binding. Each instance carries only the component and
     * an integer id, so adding a binding needs no new class, just a new id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. It is the key that ties this provider to exactly one binding in the
       * component.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
