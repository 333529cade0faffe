package de.landetro.android;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import de.landetro.android.di.module.ActivityModule;
import de.landetro.android.feature.main.domain.interactor.CheckSecurityUseCase;
import de.landetro.android.feature.main.domain.interactor.UniversalLinkUseCase;
import de.landetro.android.feature.main.legal.ConsentViewModel_HiltModules;
import de.landetro.android.feature.main.presentation.MainPresenter;
import de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel_HiltModules;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel_HiltModules;
import de.landetro.authorization.ui.login.LoginViewModel_HiltModules;
import de.landetro.authorization.ui.newpassword.NewPasswordViewModel_HiltModules;
import de.landetro.authorization.ui.signup.SignupViewModel_HiltModules;
import de.landetro.common.data.UserFeatures;
import de.landetro.common.data.manager.FirebaseManager;
import de.landetro.common.domain.interceptor.GetHotlineNumberUseCase;
import de.landetro.common.utils.IntentStarter;
import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.ModuleNavigator;
import de.landetro.common.view.legal.LegalPageViewModel_HiltModules;
import de.landetro.selmevo.presentation.SelmevoViewModel_HiltModules;
import de.landetro.dashboard.ui.DashboardNavigator;
import de.landetro.dashboard.ui.DashboardViewModel_HiltModules;
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel_HiltModules;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel_HiltModules;
import de.landetro.dashboard.ui.journal.JournalHistoryViewModel_HiltModules;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel_HiltModules;
import de.landetro.discover.ui.categories.DiscoverViewModel_HiltModules;
import de.landetro.discover.ui.categories.favorites.FavoritesViewModel_HiltModules;
import de.landetro.discover.ui.category.CourseCategoryViewModel_HiltModules;
import de.landetro.discover.ui.course.CourseViewModel_HiltModules;
import de.landetro.exercise.presentation.ExerciseViewModel_HiltModules;
import de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel_HiltModules;
import de.landetro.insights.ui.insightdetails.InsightViewModel_HiltModules;
import de.landetro.insights.ui.insights.NewInsightsViewModel_HiltModules;
import de.landetro.insights.ui.insights.SeenInsightsViewModel_HiltModules;
import de.landetro.gallalix.gallalix.GallalixViewModel_HiltModules;
import de.landetro.gallalix.questions.explanation.AlviTecViewModel_HiltModules;
import de.landetro.navigation.ActivityStarter;
import de.landetro.navigation.DashboardCoordinator;
import de.landetro.navigation.LinkCoordinator;
import de.landetro.onboarding.OnboardingViewModel_HiltModules;
import de.landetro.onboarding.account.OnboardingAccountViewModel_HiltModules;
import de.landetro.onboarding.insight.MeldaRexViewModel_HiltModules;
import de.landetro.onboarding.legal.OnboardingLegalViewModel_HiltModules;
import de.landetro.onboarding.notification.OnboardingNotificationsViewModel_HiltModules;
import de.landetro.paywall.api.ProductsService;
import de.landetro.paywall.data.repository.BillingRepositoryImpl;
import de.landetro.paywall.domain.interceptor.BuyProductUseCase;
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase;
import de.landetro.paywall.domain.interceptor.GetProductsUseCase;
import de.landetro.paywall.domain.interceptor.PostPurchaseDataUseCase;
import de.landetro.paywall.domain.interceptor.PurchasedSubsUseCase;
import de.landetro.paywall.domain.interceptor.ValidateVoucherUseCase;
import de.landetro.paywall.domain.repository.BillingRepository;
import de.landetro.paywall.presentation.PricingPresenter;
import de.landetro.paywall.presentation.redeemcode.RedeemCodePresenter;
import de.landetro.profile.hotline.HotlinePresenter;
import de.landetro.profile.info.presentation.AdditionalInfoViewModel_HiltModules;
import de.landetro.profile.managedata.selvira.SelviRaViewModel_HiltModules;
import de.landetro.results.ui.generator.ResultGeneratorViewModel_HiltModules;
import de.landetro.results.ui.overview.ResultsViewModel_HiltModules;
import de.landetro.results.ui.result.ResultsDetailsViewModel_HiltModules;
import de.landetro.results.ui.result.details.BaseDetailsViewModel_HiltModules;
import de.landetro.results.ui.result.cytatix.CytaTixViewModel_HiltModules;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel_HiltModules;
import de.landetro.settings.ui.SettingsViewModel_HiltModules;
import de.landetro.settings.ui.colors.ColorsViewModel_HiltModules;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel_HiltModules;
import de.landetro.settings.ui.notifications.NotificationsSettingsViewModel_HiltModules;
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel_HiltModules;
import de.landetro.statistics.presentation.StatisticsViewModel_HiltModules;
import de.landetro.treatment.clinic.ClinicViewModel_HiltModules;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel_HiltModules;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel_HiltModules;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel_HiltModules;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel_HiltModules;

import java.util.Map;

public final class DaggerLandetroApplication_HiltComponents_SingletonC {

  /**
   * This is the per-activity component. It reaches singleton bindings through singletonCImpl and
   * activity-retained bindings through activityRetainedCImpl.
   */
  private static final class ActivityCImpl extends LandetroApplication_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * A reference to this component is passed to each SwitchingProvider so it can build bindings
     * that need the activity.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The four provider fields are assigned only in initialize and hold one cached instance each
     * for the life of this component.
     */
    private Provider<LinkNavigator> provideLinkNavigatorProvider;

    private Provider<BillingRepository> provideBillingRepositoryProvider;

    private Provider<ModuleNavigator> provideModuleNavigatorProvider;

    private Provider<DashboardNavigator> provideDashboardNavigatorProvider;

    /**
     * The result is unscoped, so each call returns a new UserFeatures. All of them share the
     * singleton common manager.
     */
    private UserFeatures userFeatures() {
      return new UserFeatures(singletonCImpl.commonManagerProvider.get());
    }

    /**
     * This is bound to the current Activity, so it must not be kept beyond that activity's
     * lifetime.
     */
    private IntentStarter intentStarter() {
      return new IntentStarter(activity);
    }

    /**
     * A new starter is created per call, but the app navigation it wraps is the singleton
     * instance.
     */
    private ActivityStarter activityStarter() {
      return new ActivityStarter(activity, singletonCImpl.provideAppNavigationProvider.get());
    }

    /**
     * Each coordinator gets its own IntentStarter and ActivityStarter. The toast printer comes
     * from the singleton component.
     */
    private LinkCoordinator linkCoordinator() {
      return new LinkCoordinator(singletonCImpl.provideToastPrinterProvider.get(), intentStarter(), activityStarter());
    }

    /**
     * Each call builds a new repository with its own ProductsService. Callers that must share
     * billing state with the presenters go through provideBillingRepositoryProvider instead of
     * calling this directly.
     */
    private BillingRepositoryImpl billingRepositoryImpl() {
      return new BillingRepositoryImpl(activity, userFeatures(), new ProductsService());
    }

    /**
     * The three main use cases below all share the singleton main repository.
     */
    private de.landetro.android.feature.main.domain.interactor.SyncUserUseCase syncUserUseCase(
        ) {
      return new de.landetro.android.feature.main.domain.interactor.SyncUserUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    private CheckSecurityUseCase checkSecurityUseCase() {
      return new CheckSecurityUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    private UniversalLinkUseCase universalLinkUseCase() {
      return new UniversalLinkUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    /**
     * The link navigator and billing repository are the single per-activity instances, so this
     * presenter shares them with PricingPresenter and HotlinePresenter in the same activity.
     * UserFeatures, FirebaseManager and the three use cases are new on every call.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(user(), userFeatures(), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), new FirebaseManager(), provideLinkNavigatorProvider.get(), provideBillingRepositoryProvider.get(), syncUserUseCase(), checkSecurityUseCase(), universalLinkUseCase());
    }

    private GetProductsUseCase getProductsUseCase() {
      return new GetProductsUseCase(provideBillingRepositoryProvider.get());
    }

    /**
     * This uses the activity-retained products repository, which outlives this activity component,
     * unlike the billing repository used by the other paywall use cases.
     */
    private GetOfferProductsUseCase getOfferProductsUseCase() {
      return new GetOfferProductsUseCase(activityRetainedCImpl.provideProductsRepositoryProvider.get());
    }

    private BuyProductUseCase buyProductUseCase() {
      return new BuyProductUseCase(provideBillingRepositoryProvider.get());
    }

    /**
     * Purchase data and voucher checks go through the singleton store repository, not the
     * per-activity billing repository.
     */
    private PostPurchaseDataUseCase postPurchaseDataUseCase() {
      return new PostPurchaseDataUseCase(singletonCImpl.provideStoreRepositoryProvider.get());
    }

    private PurchasedSubsUseCase purchasedSubsUseCase() {
      return new PurchasedSubsUseCase(provideBillingRepositoryProvider.get());
    }

    /**
     * The presenter and its get, buy and purchased-subscriptions use cases all receive the same
     * activity-scoped billing repository. The ProductsService passed here is a new instance,
     * separate from the one inside BillingRepositoryImpl.
     */
    private PricingPresenter pricingPresenter() {
      return new PricingPresenter(user(), singletonCImpl.promoFeaturesProvider.get(), provideLinkNavigatorProvider.get(), new ProductsService(), provideBillingRepositoryProvider.get(), getProductsUseCase(), getOfferProductsUseCase(), buyProductUseCase(), postPurchaseDataUseCase(), purchasedSubsUseCase());
    }

    private ValidateVoucherUseCase validateVoucherUseCase() {
      return new ValidateVoucherUseCase(singletonCImpl.provideStoreRepositoryProvider.get());
    }

    /**
     * A new use case and presenter are created on each call, with no state shared between calls.
     */
    private RedeemCodePresenter redeemCodePresenter() {
      return new RedeemCodePresenter(validateVoucherUseCase());
    }

    private GetHotlineNumberUseCase getHotlineNumberUseCase() {
      return new GetHotlineNumberUseCase(singletonCImpl.provideCommonRepositoryProvider.get());
    }

    private HotlinePresenter hotlinePresenter() {
      // The link navigator is the activity-scoped instance shared with the main and pricing
      // presenters.
      return new HotlinePresenter(provideLinkNavigatorProvider.get(), getHotlineNumberUseCase());
    }

    /**
     * The coordinator gets a fresh ActivityStarter rather than one shared with LinkCoordinator.
     */
    private DashboardCoordinator dashboardCoordinator() {
      return new DashboardCoordinator(user(), activityStarter());
    }

    /**
     * Each index picks which binding the SwitchingProvider builds, and these four must stay in
     * step with its cases. The DoubleCheck wrapper makes each binding lazy and built at most once
     * per ActivityCImpl, so every caller within one activity gets the same instance. Until this
     * method has run, the four provider fields are null and any method that reads them throws.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final Activity activityParam) {
      this.provideLinkNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<LinkNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.provideBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.provideModuleNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<ModuleNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.provideDashboardNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DashboardNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The ViewModel builder gets only the singleton and activity-retained components, not this
      // one. ViewModels therefore cannot reach the activity-scoped navigators or billing
      // repository held here, or the Activity itself.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The keys are class-name strings that LazyClassKeyMap maps to classes on lookup. The
      // expected size of 48 matches the 48 entries below, but it only sizes the builder, so adding
      // an entry without changing it still works. A duplicate key makes build() throw
      // IllegalArgumentException, so each ViewModel may appear only once.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(48).put(LazyClassKeyProvider.de_landetro_profile_info_presentation_AdditionalInfoViewModel, AdditionalInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_result_details_BaseDetailsViewModel, BaseDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_clinic_ClinicViewModel, ClinicViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_colors_ColorsViewModel, ColorsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_android_feature_main_legal_ConsentViewModel, ConsentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_discover_ui_category_CourseCategoryViewModel, CourseCategoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_discover_ui_course_CourseViewModel, CourseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_selmevo_presentation_SelmevoViewModel, SelmevoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel, DifferentInsuranceProviderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_discover_ui_categories_DiscoverViewModel, DiscoverViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_result_cytatix_CytaTixViewModel, CytaTixViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel, ExerciseAnswersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel, ExercisePreviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_exercise_presentation_ExerciseViewModel, ExerciseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_discover_ui_categories_favorites_FavoritesViewModel, FavoritesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel, FindPractitionerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel, GenericTreatmentInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_insights_ui_insightdetails_InsightViewModel, InsightViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_journal_JournalHistoryViewModel, JournalHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_common_view_legal_LegalPageViewModel, LegalPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_authorization_ui_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel, MonthsCalendarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_gallalix_gallalix_GallalixViewModel, GallalixViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_insights_ui_insights_NewInsightsViewModel, NewInsightsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_authorization_ui_newpassword_NewPasswordViewModel, NewPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_notifications_NotificationsSettingsViewModel, NotificationsSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel, NotificationsTroubleshootViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_account_OnboardingAccountViewModel, OnboardingAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_insight_MeldaRexViewModel, MeldaRexViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_legal_OnboardingLegalViewModel, OnboardingLegalViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_notification_OnboardingNotificationsViewModel, OnboardingNotificationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_gallalix_questions_explanation_AlviTecViewModel, AlviTecViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel, RemoteInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_generator_ResultGeneratorViewModel, ResultGeneratorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_result_ResultsDetailsViewModel, ResultsDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_overview_ResultsViewModel, ResultsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_insights_ui_insights_SeenInsightsViewModel, SeenInsightsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_authorization_ui_signup_SignupViewModel, SignupViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_statistics_presentation_StatisticsViewModel, StatisticsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_profile_managedata_selvira_SelviRaViewModel, SelviRaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel, TreatmentBetterHelpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel, TreatmentTherapyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel, UserToolTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel, YearsCalendarViewModel_HiltModules.KeyModule.provide()).build());
    }
  }
}
