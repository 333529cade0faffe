package de.landetro.android;
import android.content.SharedPreferences;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.landetro.android.data.api.LandetroApi;
import de.landetro.android.di.module.ApplicationModule;
import de.landetro.android.feature.main.domain.repository.MainRepository;
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepository;
import de.landetro.authorization.api.AuthorizationApi;
import de.landetro.authorization.di.AuthorizationModule;
import de.landetro.authorization.repository.AuthorizationRepository;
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
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel;
import de.landetro.discover.api.DiscoverApi;
import de.landetro.discover.di.DiscoverModule;
import de.landetro.discover.repository.DiscoverRepository;
import de.landetro.discover.ui.categories.DiscoverViewModel;
import de.landetro.discover.ui.categories.favorites.FavoritesViewModel;
import de.landetro.discover.ui.category.CourseCategoryViewModel;
import de.landetro.discover.ui.course.CourseViewModel;
import de.landetro.exercise.api.ExerciseApi;
import de.landetro.exercise.data.repository.ExerciseRepository;
import de.landetro.exercise.di.ExerciseModule;
import de.landetro.exercise.presentation.ExerciseViewModel;
import de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel;
import de.landetro.insights.api.InsightsApi;
import de.landetro.insights.data.InsightManager;
import de.landetro.insights.di.InsightsModule;
import de.landetro.insights.repository.InsightsRepository;
import de.landetro.insights.ui.insightdetails.InsightViewModel;
import de.landetro.insights.ui.insights.NewInsightsViewModel;
import de.landetro.insights.ui.insights.SeenInsightsViewModel;
import de.landetro.gallalix.api.GallalixApi;
import de.landetro.gallalix.data.manager.GallalixManager;
import de.landetro.gallalix.di.GallalixModule;
import de.landetro.gallalix.gallalix.GallalixViewModel;
import de.landetro.gallalix.questions.explanation.AlviTecViewModel;
import de.landetro.gallalix.repository.QuestionsRepository;
import de.landetro.gallalix.repository.QuestionsRepositoryImpl;
import de.landetro.navigation.AppNavigation;
import de.landetro.onboarding.OnboardingViewModel;
import de.landetro.onboarding.account.OnboardingAccountViewModel;
import de.landetro.onboarding.insight.MeldaRexViewModel;
import de.landetro.onboarding.legal.OnboardingLegalViewModel;
import de.landetro.onboarding.notification.OnboardingNotificationsViewModel;
import de.landetro.paywall.api.PaywallApi;
import de.landetro.paywall.data.PromoFeatures;
import de.landetro.paywall.data.manager.PromoManager;
import de.landetro.paywall.di.PaywallModule;
import de.landetro.paywall.domain.repository.StoreRepository;
import de.landetro.playerservice.di.PlayerMediaApplicationModule;
import de.landetro.profile.api.ProfileApi;
import de.landetro.profile.di.ProfileModule;
import de.landetro.profile.info.presentation.AdditionalInfoViewModel;
import de.landetro.profile.managedata.selvira.SelviRaViewModel;
import de.landetro.profile.repository.ProfileRepository;
import de.landetro.results.api.ResultsApi;
import de.landetro.results.di.ResultsModule;
import de.landetro.results.repository.ResultsRepository;
import de.landetro.results.ui.generator.ResultGeneratorViewModel;
import de.landetro.results.ui.overview.ResultsViewModel;
import de.landetro.results.ui.result.ResultsDetailsViewModel;
import de.landetro.results.ui.result.details.BaseDetailsViewModel;
import de.landetro.results.ui.result.cytatix.CytaTixViewModel;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel;
import de.landetro.settings.api.SettingsApi;
import de.landetro.settings.di.SettingsModule;
import de.landetro.settings.repository.SettingsRepository;
import de.landetro.settings.ui.SettingsViewModel;
import de.landetro.settings.ui.colors.ColorsViewModel;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel;
import de.landetro.settings.ui.notifications.NotificationsSettingsViewModel;
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel;
import de.landetro.statistics.api.StatisticsApi;
import de.landetro.statistics.di.StatisticsModule;
import de.landetro.statistics.presentation.StatisticsViewModel;
import de.landetro.statistics.repository.StatisticsRepository;
import de.landetro.treatment.api.TreatmentApi;
import de.landetro.treatment.clinic.ClinicViewModel;
import de.landetro.treatment.di.TreatmentModule;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel;
import de.landetro.treatment.repository.TreatmentRepository;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * Generated Dagger/Hilt component wiring for the Landetro application.
 */
public final class DaggerLandetroApplication_HiltComponents_SingletonC {
  /**
   * The view-model-level child component. It extends the ViewModelC type declared on
   * LandetroApplication_HiltComponents, and in this file it is returned by
   * ViewModelCBuilder.build().
   */
  private static final class ViewModelCImpl extends LandetroApplication_HiltComponents.ViewModelC {
    /**
     * Each field name is the view model's package and class name joined by underscores, with a
     * trailing 2; for example, de.landetro.settings.ui.SettingsViewModel becomes
     * de_landetro_settings_ui_SettingsViewModel2. The field types tie these names to the real view
     * model classes.
     */
    private static final class LazyClassKeyProvider {
      RemoteInfoViewModel de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel2;

      DiscoverViewModel de_landetro_discover_ui_categories_DiscoverViewModel2;

      FavoritesViewModel de_landetro_discover_ui_categories_favorites_FavoritesViewModel2;

      CourseCategoryViewModel de_landetro_discover_ui_category_CourseCategoryViewModel2;

      CourseViewModel de_landetro_discover_ui_course_CourseViewModel2;

      ExerciseViewModel de_landetro_exercise_presentation_ExerciseViewModel2;

      ExerciseAnswersViewModel de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel2;

      InsightViewModel de_landetro_insights_ui_insightdetails_InsightViewModel2;

      NewInsightsViewModel de_landetro_insights_ui_insights_NewInsightsViewModel2;

      SeenInsightsViewModel de_landetro_insights_ui_insights_SeenInsightsViewModel2;

      GallalixViewModel de_landetro_gallalix_gallalix_GallalixViewModel2;

      AlviTecViewModel de_landetro_gallalix_questions_explanation_AlviTecViewModel2;

      OnboardingViewModel de_landetro_onboarding_OnboardingViewModel2;

      OnboardingAccountViewModel de_landetro_onboarding_account_OnboardingAccountViewModel2;

      MeldaRexViewModel de_landetro_onboarding_insight_MeldaRexViewModel2;

      OnboardingLegalViewModel de_landetro_onboarding_legal_OnboardingLegalViewModel2;

      OnboardingNotificationsViewModel de_landetro_onboarding_notification_OnboardingNotificationsViewModel2;

      AdditionalInfoViewModel de_landetro_profile_info_presentation_AdditionalInfoViewModel2;

      SelviRaViewModel de_landetro_profile_managedata_selvira_SelviRaViewModel2;

      ResultGeneratorViewModel de_landetro_results_ui_generator_ResultGeneratorViewModel2;

      ResultsViewModel de_landetro_results_ui_overview_ResultsViewModel2;

      ResultsDetailsViewModel de_landetro_results_ui_result_ResultsDetailsViewModel2;

      BaseDetailsViewModel de_landetro_results_ui_result_details_BaseDetailsViewModel2;

      CytaTixViewModel de_landetro_results_ui_result_cytatix_CytaTixViewModel2;

      FindPractitionerViewModel de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel2;

      SettingsViewModel de_landetro_settings_ui_SettingsViewModel2;

      ColorsViewModel de_landetro_settings_ui_colors_ColorsViewModel2;

      ExercisePreviewViewModel de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel2;

      NotificationsSettingsViewModel de_landetro_settings_ui_notifications_NotificationsSettingsViewModel2;

      NotificationsTroubleshootViewModel de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel2;

      StatisticsViewModel de_landetro_statistics_presentation_StatisticsViewModel2;

      ClinicViewModel de_landetro_treatment_clinic_ClinicViewModel2;

      GenericTreatmentInfoViewModel de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel2;

      DifferentInsuranceProviderViewModel de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel2;

      TreatmentBetterHelpViewModel de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel2;

      TreatmentTherapyViewModel de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel2;
    }
  }

  /**
   * Creates one view-model-scoped component per view model. The parent components are fixed at
   * construction, and each build() needs its own SavedStateHandle and ViewModelLifecycle set
   * beforehand.
   */
  private static final class ViewModelCBuilder implements LandetroApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parents are stored as final fields so that every component built here shares the same
     * singleton and activity-retained graph.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The null check runs here in the setter, so a null handle fails at the call that passed it,
      // not later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is null-checked in the setter for the same reason as the handle: the failure
      // shows up at the call that passed null.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ViewModelC build() {
      // build() throws an IllegalStateException naming the missing type if either setter was never
      // called. Both the SavedStateHandle and the ViewModelLifecycle are required for every view
      // model component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component reuses the parent singleton and activity-retained components passed in
      // at construction. Its bindings therefore resolve against the same application-wide and
      // retained instances, not fresh copies.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * A view-scoped component nested under an activity component. It holds references to all three
   * parent components, so bindings from any enclosing scope can be reached from here.
   */
  private static final class ViewCImpl extends LandetroApplication_HiltComponents.ViewC {
    /**
     * Always refers to this same instance, mirroring the singletonCImpl self-reference in the root
     * component.
     */
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The parent components are stored once in this constructor and never reassigned, since the
     * fields are final.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds a view-scoped component under a given activity component. A View must be supplied
   * before build().
   */
  private static final class ViewCBuilder implements LandetroApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // The View is null-checked when it is set, so a null View fails here rather than inside
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ViewC build() {
      // build() throws if view(...) was never called. The View is the only required input for this
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The child component receives the same singleton, retained and activity components this
      // builder was created with.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The root component. It keeps every module instance as a final field and one Provider per
   * binding. The providers are non-final because they are assigned after the module fields are
   * set, not where they are declared.
   */
  private static final class SingletonCImpl extends LandetroApplication_HiltComponents.SingletonC {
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

    /**
     * The PlayerMediaApplicationModule instance is stored here together with the feature modules,
     * so all of them are reachable from this one root component.
     */
    private final PlayerMediaApplicationModule playerMediaApplicationModule;

    private final GallalixModule gallalixModule;

    private final ResultsModule resultsModule;

    private final StatisticsModule statisticsModule;

    /**
     * This self-reference is what child builders such as ViewModelCBuilder and ViewCBuilder
     * receive as their SingletonCImpl. All children therefore point back to this one root
     * instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Three providers here share the SharedPreferences type (plain, app storage, encrypted
     * storage). They are separate bindings, so a consumer is bound to one by the provider it is
     * wired to, not by its type. Swapping them would read or write the wrong preference file
     * without any compile error.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Storage> provideStorageProvider;

    private Provider<GsonUtil> provideGsonUtilProvider;

    private Provider<AppStorage> provideAppStorageProvider;

    private Provider<SharedPreferences> provideAppStorageSharedPreferencesProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<CommonManager> commonManagerProvider;

    private Provider<PromoManager> promoManagerProvider;

    private Provider<PromoFeatures> promoFeaturesProvider;

    /**
     * The Gson provider and the Retrofit provider are separate bindings, so JSON handling and the
     * HTTP client can each be replaced independently.
     */
    private Provider<Gson> createGsonProvider;

    /**
     * A single Retrofit binding is held here, and the many per-feature API providers below sit
     * alongside it at the singleton scope.
     */
    private Provider<Retrofit> createRetrofitProvider;

    private Provider<AuthApi> provideLandetroCoreApiProvider;

    private Provider<ResponseValidator> provideResponseValidatorProvider;

    private Provider<LandetroApi> provideLandetroApiProvider;

    private Provider<ClientRepository> provideClientRepositoryProvider;

    private Provider<SafeStorage> provideSafeStorageProvider;

    private Provider<SharedPreferences> provideEncryptedStoragePreferencesProvider;

    private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

    private Provider<AuthorizationApi> provideAuthorizationApiProvider;

    private Provider<CommonApi> provideCommonApiProvider;

    private Provider<CrashManager> provideCrashManagerProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<ToastPrinter> provideToastPrinterProvider;

    private Provider<EnvironmentApi> provideEnvironmentApiProvider;

    private Provider<CommonRepository> provideCommonRepositoryProvider;

    private Provider<DownloadPdfRepository> provideDownloadPdfRepositoryProvider;

    private Provider<PdfApi> providePdfApiProvider;

    private Provider<PaywallApi> providePaywallApiProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<TreatmentRepository> provideTreatmentRepositoryProvider;

    private Provider<TreatmentApi> provideTreatmentApiProvider;

    private Provider<DiscoverApi> provideDiscoverApiProvider;

    private Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

    private Provider<SelmevoApi> provideSelmevoApiProvider;

    private Provider<SelmevoRepository> provideSelmevoRepositoryProvider;

    private Provider<CoroutineDispatcher> provideDispatchersProvider;

    private Provider<DashboardApi> provideDashboardApiProvider;

    private Provider<WidgetManager> widgetManagerProvider;

    private Provider<DashboardRepository> provideDashboardRepositoryProvider;

    private Provider<RemoteConfigTestTool> provideRemoteConfigTestToolProvider;

    private Provider<UserTestToolRepository> provideUserTestToolRepositoryProvider;

    private Provider<InsightsApi> provideInsightsApiProvider;

    private Provider<InsightsRepository> provideInsightsRepositoryProvider;

    private Provider<InsightManager> insightManagerProvider;

    private Provider<ExerciseApi> provideExerciseApiProvider;

    private Provider<ExerciseRepository> provideExerciseRepositoryProvider;

    private Provider<SettingsApi> provideSettingsApiProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<AppNavigation> provideAppNavigationProvider;

    private Provider<GallalixApi> provideGallalixApiProvider;

    private Provider<NotificationsManager> notificationsManagerProvider;

    /**
     * The concrete QuestionsRepositoryImpl and the QuestionsRepository interface each have their
     * own provider. Code asking for the interface goes through provideQuestionsRepositoryProvider,
     * not directly through this one.
     */
    private Provider<QuestionsRepositoryImpl> questionsRepositoryImplProvider;

    private Provider<QuestionsRepository> provideQuestionsRepositoryProvider;

    private Provider<LandetroAuthApiHolder> landetroAuthApiHolderProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<Urls> provideUrlsProvider;

    private Provider<GallalixManager> gallalixManagerProvider;

    private Provider<ResultsApi> provideResultsApiProvider;

    private Provider<ResultsRepository> provideResultsRepositoryProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<StatisticsApi> provideStatisticsApiProvider;

    private Provider<StatisticsRepository> provideStatisticsRepositoryProvider;

    private Provider<StoreRepository> provideStoreRepositoryProvider;

    /**
     * The ExoPlayer and AudioAttributes providers are held at the singleton scope, next to the
     * playerMediaApplicationModule field.
     */
    private Provider<ExoPlayer> providePlayerProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;
  }
}
