package de.landetro.android;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Provider;
import de.landetro.android.di.module.ActivityModule_ProvideBillingRepositoryFactory;
import de.landetro.android.di.module.ActivityModule_ProvideDashboardNavigatorFactory;
import de.landetro.android.di.module.ActivityModule_ProvideLinkNavigatorFactory;
import de.landetro.android.di.module.ActivityModule_ProvideModuleNavigatorFactory;
import de.landetro.android.feature.base.IntentForwardingActivity;
import de.landetro.android.feature.base.IntentForwardingActivity_MembersInjector;
import de.landetro.android.feature.base.StarterActivity;
import de.landetro.android.feature.base.StarterActivity_MembersInjector;
import de.landetro.android.feature.main.presentation.MainActivity;
import de.landetro.android.feature.main.presentation.MainActivity_MembersInjector;
import de.landetro.android.feature.usertooltest.ui.UserToolTestActivity;
import de.landetro.authorization.ui.emailverification.EmailVerificationActivity;
import de.landetro.authorization.ui.emailverification.EmailVerificationActivity_MembersInjector;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import de.landetro.authorization.ui.login.LoginActivity;
import de.landetro.authorization.ui.login.LoginActivity_MembersInjector;
import de.landetro.authorization.ui.newpassword.NewPasswordActivity;
import de.landetro.authorization.ui.newpassword.NewPasswordActivity_MembersInjector;
import de.landetro.authorization.ui.signup.SignupActivity;
import de.landetro.authorization.ui.signup.SignupActivity_MembersInjector;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.BottomNoteInputActivity;
import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.legal.LegalPageActivity;
import de.landetro.common.view.pdf.presentation.PdfViewerActivity;
import de.landetro.selmevo.presentation.SelmevoActivity;
import de.landetro.selmevo.presentation.SelmevoActivity_MembersInjector;
import de.landetro.dashboard.ui.calendar.CalendarActivity;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity_MembersInjector;
import de.landetro.discover.ui.category.CourseCategoryActivity;
import de.landetro.discover.ui.category.CourseCategoryActivity_MembersInjector;
import de.landetro.discover.ui.course.CourseActivity;
import de.landetro.discover.ui.course.CourseActivity_MembersInjector;
import de.landetro.exercise.presentation.ExerciseActivity;
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity;
import de.landetro.insights.ui.insightdetails.InsightActivity;
import de.landetro.insights.ui.insightdetails.InsightActivity_MembersInjector;
import de.landetro.gallalix.gallalix.GallalixActivity;
import de.landetro.gallalix.questions.explanation.AlviTecActivity;
import de.landetro.onboarding.OnboardingActivity;
import de.landetro.onboarding.OnboardingActivity_MembersInjector;
import de.landetro.onboarding.insight.InsightGeneratorActivity;
import de.landetro.onboarding.insight.MeldaRexActivity;
import de.landetro.onboarding.insight.MeldaRexActivity_MembersInjector;
import de.landetro.paywall.presentation.PricingActivity;
import de.landetro.paywall.presentation.PricingActivity_MembersInjector;
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity;
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity_MembersInjector;
import de.landetro.profile.hotline.HotlineActivity;
import de.landetro.profile.hotline.HotlineActivity_MembersInjector;
import de.landetro.results.ui.generator.ResultGeneratorActivity;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity_MembersInjector;
import de.landetro.statistics.presentation.StatisticsActivity;
import de.landetro.statistics.presentation.StatisticsActivity_MembersInjector;
import de.landetro.treatment.clinic.ClinicActivity;
import de.landetro.treatment.clinic.ClinicActivity_MembersInjector;

public final class DaggerLandetroApplication_HiltComponents_SingletonC {

  /**
   * Component for a single activity. It holds the singleton and activity-retained parent
   * components, and it passes itself to the fragment and view builders, so their child components
   * resolve activity bindings through this same instance.
   */
  private static final class ActivityCImpl extends LandetroApplication_HiltComponents.ActivityC {
    /**
     * Every navigator-taking injector below reads this one provider with get(). It must be
     * assigned before any inject method runs, because a null field here throws
     * NullPointerException on the first activity that needs a LinkNavigator.
     */
    private Provider<LinkNavigator> provideLinkNavigatorProvider;

    /**
     * This is handed to child builders and SwitchingProvider instead of this, so nested classes
     * all refer to the same component object.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * These parent references are passed unchanged to every child builder. Changing one here
     * changes where children look up singleton and retained bindings.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each public override delegates to a private helper that returns the instance. The returned
     * value is discarded here, so the helper's only effect is on the activity's fields.
     */
    @Override
    public void injectIntentForwardingActivity(IntentForwardingActivity intentForwardingActivity) {
      injectIntentForwardingActivity2(intentForwardingActivity);
    }

    @Override
    public void injectStarterActivity(StarterActivity starterActivity) {
      injectStarterActivity2(starterActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectEmailVerificationActivity(
        EmailVerificationActivity emailVerificationActivity) {
      injectEmailVerificationActivity2(emailVerificationActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity) {
      injectNewPasswordActivity2(newPasswordActivity);
    }

    @Override
    public void injectSignupActivity(SignupActivity signupActivity) {
      injectSignupActivity2(signupActivity);
    }

    @Override
    public void injectBottomNoteInputActivity(BottomNoteInputActivity bottomNoteInputActivity) {
      injectBottomNoteInputActivity2(bottomNoteInputActivity);
    }

    @Override
    public void injectLegalPageActivity(LegalPageActivity legalPageActivity) {
      injectLegalPageActivity2(legalPageActivity);
    }

    @Override
    public void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity) {
      injectPdfViewerActivity2(pdfViewerActivity);
    }

    /**
     * UserToolTestActivity receives no members from this component. The method exists only to
     * satisfy the interface.
     */
    @Override
    public void injectUserToolTestActivity(UserToolTestActivity userToolTestActivity) {
    }

    @Override
    public void injectSelmevoActivity(SelmevoActivity selmevoActivity) {
      injectSelmevoActivity2(selmevoActivity);
    }

    @Override
    public void injectCalendarActivity(CalendarActivity calendarActivity) {
      injectCalendarActivity2(calendarActivity);
    }

    @Override
    public void injectRemoteInfoActivity(RemoteInfoActivity remoteInfoActivity) {
      injectRemoteInfoActivity2(remoteInfoActivity);
    }

    @Override
    public void injectCourseCategoryActivity(CourseCategoryActivity courseCategoryActivity) {
      injectCourseCategoryActivity2(courseCategoryActivity);
    }

    @Override
    public void injectCourseActivity(CourseActivity courseActivity) {
      injectCourseActivity2(courseActivity);
    }

    @Override
    public void injectExerciseActivity(ExerciseActivity exerciseActivity) {
      injectExerciseActivity2(exerciseActivity);
    }

    @Override
    public void injectExerciseAnswersActivity(ExerciseAnswersActivity exerciseAnswersActivity) {
      injectExerciseAnswersActivity2(exerciseAnswersActivity);
    }

    @Override
    public void injectInsightActivity(InsightActivity insightActivity) {
      injectInsightActivity2(insightActivity);
    }

    @Override
    public void injectGallalixActivity(GallalixActivity gallalixActivity) {
      injectGallalixActivity2(gallalixActivity);
    }

    @Override
    public void injectAlviTecActivity(
        AlviTecActivity alviTecActivity) {
      injectAlviTecActivity2(alviTecActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectInsightGeneratorActivity(InsightGeneratorActivity insightGeneratorActivity) {
      injectInsightGeneratorActivity2(insightGeneratorActivity);
    }

    @Override
    public void injectMeldaRexActivity(
        MeldaRexActivity meldaRexActivity) {
      injectMeldaRexActivity2(meldaRexActivity);
    }

    @Override
    public void injectPricingActivity(PricingActivity pricingActivity) {
      injectPricingActivity2(pricingActivity);
    }

    @Override
    public void injectRedeemCodeActivity(RedeemCodeActivity redeemCodeActivity) {
      injectRedeemCodeActivity2(redeemCodeActivity);
    }

    @Override
    public void injectHotlineActivity(HotlineActivity hotlineActivity) {
      injectHotlineActivity2(hotlineActivity);
    }

    @Override
    public void injectResultGeneratorActivity(ResultGeneratorActivity resultGeneratorActivity) {
      injectResultGeneratorActivity2(resultGeneratorActivity);
    }

    @Override
    public void injectExercisePreviewActivity(ExercisePreviewActivity exercisePreviewActivity) {
      injectExercisePreviewActivity2(exercisePreviewActivity);
    }

    @Override
    public void injectStatisticsActivity(StatisticsActivity statisticsActivity) {
      injectStatisticsActivity2(statisticsActivity);
    }

    @Override
    public void injectClinicActivity(ClinicActivity clinicActivity) {
      injectClinicActivity2(clinicActivity);
    }

    /**
     * View-model components get only the singleton and retained parents, never this activity
     * component. Nothing they build can therefore reach activity-scoped bindings, such as the
     * activity itself, through it.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment components get all three ancestors. This lets fragment bindings depend on activity
     * bindings such as the LinkNavigator provider.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View components receive the same three ancestors as fragment components.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Unlike most activities here, StarterActivity gets no BaseActivity user-features injection.
     * Its five members are set directly, and the three repositories come from singleton-scoped
     * providers.
     */
    private StarterActivity injectStarterActivity2(StarterActivity instance) {
      StarterActivity_MembersInjector.injectUser(instance, user());
      StarterActivity_MembersInjector.injectUserAuth(instance, userAuth());
      StarterActivity_MembersInjector.injectClientRepository(instance, singletonCImpl.provideClientRepositoryProvider.get());
      StarterActivity_MembersInjector.injectAuthorizationRepository(instance, singletonCImpl.provideAuthorizationRepositoryProvider.get());
      StarterActivity_MembersInjector.injectCommonRepository(instance, singletonCImpl.provideCommonRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the user member is set. No base-class members are injected for this activity.
     */
    private IntentForwardingActivity injectIntentForwardingActivity2(
        IntentForwardingActivity instance) {
      IntentForwardingActivity_MembersInjector.injectUser(instance, user());
      return instance;
    }

    /**
     * Supertype members are injected before subtype members. userFeatures is therefore set on the
     * BaseActivity part before the presenter and navigator are assigned. Keep this order if a
     * subclass member ever relies on a base member during injection.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // Most helpers below start with this same call. Any activity whose helper omits it gets no
      // userFeatures from this component.
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private EmailVerificationActivity injectEmailVerificationActivity2(
        EmailVerificationActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      EmailVerificationActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      ForgotPasswordActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      LoginActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private NewPasswordActivity injectNewPasswordActivity2(NewPasswordActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      NewPasswordActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private SignupActivity injectSignupActivity2(SignupActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      SignupActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private BottomNoteInputActivity injectBottomNoteInputActivity2(
        BottomNoteInputActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private LegalPageActivity injectLegalPageActivity2(LegalPageActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private PdfViewerActivity injectPdfViewerActivity2(PdfViewerActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private SelmevoActivity injectSelmevoActivity2(SelmevoActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      SelmevoActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private CalendarActivity injectCalendarActivity2(CalendarActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private RemoteInfoActivity injectRemoteInfoActivity2(RemoteInfoActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      RemoteInfoActivity_MembersInjector.injectLinkNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private CourseCategoryActivity injectCourseCategoryActivity2(CourseCategoryActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      CourseCategoryActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private CourseActivity injectCourseActivity2(CourseActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      CourseActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private ExerciseActivity injectExerciseActivity2(ExerciseActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private ExerciseAnswersActivity injectExerciseAnswersActivity2(ExerciseAnswersActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private InsightActivity injectInsightActivity2(InsightActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      InsightActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private GallalixActivity injectGallalixActivity2(GallalixActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private AlviTecActivity injectAlviTecActivity2(
        AlviTecActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      OnboardingActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private InsightGeneratorActivity injectInsightGeneratorActivity2(
        InsightGeneratorActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private MeldaRexActivity injectMeldaRexActivity2(
        MeldaRexActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      MeldaRexActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    /**
     * PricingActivity, RedeemCodeActivity and HotlineActivity take a presenter built by a method
     * on this component rather than a navigator from the shared provider.
     */
    private PricingActivity injectPricingActivity2(PricingActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      PricingActivity_MembersInjector.injectPresenter(instance, pricingPresenter());
      return instance;
    }

    private RedeemCodeActivity injectRedeemCodeActivity2(RedeemCodeActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      RedeemCodeActivity_MembersInjector.injectPresenter(instance, redeemCodePresenter());
      return instance;
    }

    private HotlineActivity injectHotlineActivity2(HotlineActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      HotlineActivity_MembersInjector.injectPresenter(instance, hotlinePresenter());
      return instance;
    }

    private ResultGeneratorActivity injectResultGeneratorActivity2(ResultGeneratorActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private ExercisePreviewActivity injectExercisePreviewActivity2(ExercisePreviewActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      ExercisePreviewActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private StatisticsActivity injectStatisticsActivity2(StatisticsActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      StatisticsActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private ClinicActivity injectClinicActivity2(ClinicActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      ClinicActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    /**
     * One provider class serves several activity bindings, and id selects which one. Resolution is
     * deferred until get(), so it uses whatever state the component holds at that moment, not at
     * construction time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Valid ids are 0 to 3, matching the switch cases below. Any other value is accepted by the
       * constructor and fails only when get() is first called.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. A provider built with an id whose binding does not match its
       * declared T fails with ClassCastException at the caller's use site, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // LinkNavigator
          // The LinkNavigator is built from the module and this component's link coordinator. This
          // is the binding that provideLinkNavigatorProvider is expected to serve.
          return (T) ActivityModule_ProvideLinkNavigatorFactory.provideLinkNavigator(activityCImpl.activityModule, activityCImpl.linkCoordinator());

          case 1: // BillingRepository
          // The billing repository is produced by the module from this component's implementation.
          // Callers depend only on the BillingRepository type.
          return (T) ActivityModule_ProvideBillingRepositoryFactory.provideBillingRepository(activityCImpl.activityModule, activityCImpl.billingRepositoryImpl());

          case 2: // ModuleNavigator
          // This is the only case that passes the activity instance itself rather than a
          // coordinator. The resulting navigator is tied to that activity.
          return (T) ActivityModule_ProvideModuleNavigatorFactory.provideModuleNavigator(activityCImpl.activityModule, activityCImpl.activity);

          case 3: // DashboardNavigator
          // The dashboard navigator is built from this component's dashboard coordinator, the same
          // pattern used for the link navigator.
          return (T) ActivityModule_ProvideDashboardNavigatorFactory.provideDashboardNavigator(activityCImpl.activityModule, activityCImpl.dashboardCoordinator());

          // An unknown id is a wiring error, not a runtime condition. AssertionError carries the
          // offending id for diagnosis.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * View-model keys are held as fully qualified class-name strings. Each string must match its
     * class's package and name exactly, so moving or renaming a ViewModel without updating its
     * entry breaks the lookup for that key.
     */
    private static final class LazyClassKeyProvider {
      /**
       * The field name is the class name with dots replaced by underscores. It must stay unique
       * among the entries below.
       */
      static String de_landetro_android_feature_main_legal_ConsentViewModel = "de.landetro.android.feature.main.legal.ConsentViewModel";

      static String de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel = "de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel";

      static String de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel = "de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel";

      static String de_landetro_authorization_ui_login_LoginViewModel = "de.landetro.authorization.ui.login.LoginViewModel";

      static String de_landetro_authorization_ui_newpassword_NewPasswordViewModel = "de.landetro.authorization.ui.newpassword.NewPasswordViewModel";

      static String de_landetro_authorization_ui_signup_SignupViewModel = "de.landetro.authorization.ui.signup.SignupViewModel";

      static String de_landetro_common_view_legal_LegalPageViewModel = "de.landetro.common.view.legal.LegalPageViewModel";

      static String de_landetro_selmevo_presentation_SelmevoViewModel = "de.landetro.selmevo.presentation.SelmevoViewModel";

      static String de_landetro_dashboard_ui_DashboardViewModel = "de.landetro.dashboard.ui.DashboardViewModel";

      static String de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel = "de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel";

      static String de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel = "de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel";

      static String de_landetro_dashboard_ui_journal_JournalHistoryViewModel = "de.landetro.dashboard.ui.journal.JournalHistoryViewModel";

      static String de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel = "de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel";

      static String de_landetro_discover_ui_categories_DiscoverViewModel = "de.landetro.discover.ui.categories.DiscoverViewModel";
    }
  }

}
