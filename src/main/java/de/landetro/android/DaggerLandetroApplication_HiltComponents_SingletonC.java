package de.landetro.android;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.landetro.android.feature.main.legal.ConsentViewModel;
import de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel;
import de.landetro.authorization.ui.login.LoginViewModel;
import de.landetro.authorization.ui.newpassword.NewPasswordViewModel;
import de.landetro.authorization.ui.signup.SignupViewModel;
import de.landetro.common.data.User;
import de.landetro.common.data.UserFeatures;
import de.landetro.common.data.manager.GooglePlayManager;
import de.landetro.common.domain.interceptor.SyncUserUseCase;
import de.landetro.common.view.legal.LegalPageViewModel;
import de.landetro.core.data.UserAuth;
import de.landetro.core.data.UserAuthFeatures;
import de.landetro.selmevo.presentation.SelmevoViewModel;
import de.landetro.dashboard.ui.DashboardViewModel;
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel;
import de.landetro.dashboard.ui.journal.JournalHistoryViewModel;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel;
import de.landetro.discover.ui.categories.DiscoverViewModel;
import de.landetro.discover.ui.categories.favorites.FavoritesViewModel;
import de.landetro.discover.ui.category.CourseCategoryViewModel;
import de.landetro.discover.ui.course.CourseViewModel;
import de.landetro.exercise.presentation.ExerciseViewModel;
import de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel;
import de.landetro.insights.ui.insightdetails.InsightViewModel;
import de.landetro.insights.ui.insights.NewInsightsViewModel;
import de.landetro.insights.ui.insights.SeenInsightsViewModel;
import de.landetro.gallalix.gallalix.GallalixViewModel;
import de.landetro.gallalix.questions.explanation.AlviTecViewModel;
import de.landetro.onboarding.OnboardingViewModel;
import de.landetro.onboarding.account.OnboardingAccountViewModel;
import de.landetro.onboarding.insight.MeldaRexViewModel;
import de.landetro.onboarding.legal.OnboardingLegalViewModel;
import de.landetro.onboarding.notification.OnboardingNotificationsViewModel;
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase;
import de.landetro.playerservice.service.PlayerMediaServiceHandler;
import de.landetro.profile.info.presentation.AdditionalInfoViewModel;
import de.landetro.profile.managedata.selvira.SelviRaViewModel;
import de.landetro.results.ui.generator.ResultGeneratorViewModel;
import de.landetro.results.ui.overview.ResultsViewModel;
import de.landetro.results.ui.result.ResultsDetailsViewModel;
import de.landetro.results.ui.result.details.BaseDetailsViewModel;
import de.landetro.results.ui.result.cytatix.CytaTixViewModel;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel;
import de.landetro.settings.ui.SettingsViewModel;
import de.landetro.settings.ui.colors.ColorsViewModel;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel;
import de.landetro.settings.ui.notifications.NotificationsSettingsViewModel;
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel;
import de.landetro.statistics.presentation.StatisticsViewModel;
import de.landetro.treatment.clinic.ClinicViewModel;
import de.landetro.treatment.data.TreatmentManager;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel;

/**
 * Generated Hilt component for the application: wires the component scopes and the providers for
 * the view models.
 */
public final class DaggerLandetroApplication_HiltComponents_SingletonC {
  /**
   * The constructor is private, so builder() is the only way to obtain this component's builder.
   */
  private DaggerLandetroApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder with no shared state between calls.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view attached to a fragment. It keeps every parent component so its bindings
   * can reach singleton, activity-retained, activity and fragment scoped objects.
   */
  private static final class ViewWithFragmentCImpl extends LandetroApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference, set by the field initializer before the constructor body runs, so it is
     * already non-null when the constructor finishes.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // All four parents must be assigned in the constructor because the fields are final.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the one required argument, the View, before the view component can be created. The
   * parent components are fixed when the builder is made.
   */
  private static final class ViewWithFragmentCBuilder implements LandetroApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here at once with a NullPointerException, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws an IllegalStateException if view() was never called, so a view component is never
      // built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // A new component is created on every build() call. The builder's parents are passed through
      // unchanged.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component created for a single ViewModel. It holds one provider per injectable view model and
   * reaches wider-scoped objects through the singleton and activity-retained components.
   */
  private static final class ViewModelCImpl extends LandetroApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to every SwitchingProvider in initialize(). Field initializers run
     * before the constructor body, so this is set before initialize() reads it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AdditionalInfoViewModel> additionalInfoViewModelProvider;

    private Provider<BaseDetailsViewModel> baseDetailsViewModelProvider;

    private Provider<ClinicViewModel> clinicViewModelProvider;

    private Provider<ColorsViewModel> colorsViewModelProvider;

    private Provider<ConsentViewModel> consentViewModelProvider;

    private Provider<CourseCategoryViewModel> courseCategoryViewModelProvider;

    private Provider<CourseViewModel> courseViewModelProvider;

    private Provider<SelmevoViewModel> selmevoViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DifferentInsuranceProviderViewModel> differentInsuranceProviderViewModelProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<CytaTixViewModel> cytaTixViewModelProvider;

    private Provider<ExerciseAnswersViewModel> exerciseAnswersViewModelProvider;

    private Provider<ExercisePreviewViewModel> exercisePreviewViewModelProvider;

    private Provider<ExerciseViewModel> exerciseViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FindPractitionerViewModel> findPractitionerViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GenericTreatmentInfoViewModel> genericTreatmentInfoViewModelProvider;

    private Provider<InsightViewModel> insightViewModelProvider;

    private Provider<JournalHistoryViewModel> journalHistoryViewModelProvider;

    private Provider<LegalPageViewModel> legalPageViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MonthsCalendarViewModel> monthsCalendarViewModelProvider;

    private Provider<GallalixViewModel> gallalixViewModelProvider;

    private Provider<NewInsightsViewModel> newInsightsViewModelProvider;

    private Provider<NewPasswordViewModel> newPasswordViewModelProvider;

    private Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    private Provider<NotificationsTroubleshootViewModel> notificationsTroubleshootViewModelProvider;

    private Provider<OnboardingAccountViewModel> onboardingAccountViewModelProvider;

    private Provider<MeldaRexViewModel> meldaRexViewModelProvider;

    private Provider<OnboardingLegalViewModel> onboardingLegalViewModelProvider;

    private Provider<OnboardingNotificationsViewModel> onboardingNotificationsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<AlviTecViewModel> alviTecViewModelProvider;

    private Provider<RemoteInfoViewModel> remoteInfoViewModelProvider;

    private Provider<ResultGeneratorViewModel> resultGeneratorViewModelProvider;

    private Provider<ResultsDetailsViewModel> resultsDetailsViewModelProvider;

    private Provider<ResultsViewModel> resultsViewModelProvider;

    private Provider<SeenInsightsViewModel> seenInsightsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<SelviRaViewModel> selviRaViewModelProvider;

    private Provider<TreatmentBetterHelpViewModel> treatmentBetterHelpViewModelProvider;

    private Provider<TreatmentTherapyViewModel> treatmentTherapyViewModelProvider;

    private Provider<UserToolTestViewModel> userToolTestViewModelProvider;

    private Provider<YearsCalendarViewModel> yearsCalendarViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Both parents must be assigned before initialize(), because every provider created there
      // captures them.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Providers are only set up here. No view model is constructed until a provider's get() is
      // called.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each call builds a new UserFeatures. Only the wrapped manager comes from the singleton
     * component.
     */
    private UserFeatures userFeatures() {
      return new UserFeatures(singletonCImpl.commonManagerProvider.get());
    }

    /**
     * Each call builds a new User from two singleton-component managers.
     */
    private User user() {
      return new User(singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get());
    }

    /**
     * The products repository comes from the activity-retained component. A use case built here
     * therefore shares that repository with other view models under the same retained activity
     * scope.
     */
    private GetOfferProductsUseCase getOfferProductsUseCase() {
      return new GetOfferProductsUseCase(activityRetainedCImpl.provideProductsRepositoryProvider.get());
    }

    /**
     * Each call builds a new TreatmentManager around the singleton commonManager.
     */
    private TreatmentManager treatmentManager() {
      return new TreatmentManager(singletonCImpl.commonManagerProvider.get());
    }

    /**
     * Each call creates a new handler. It is given the application context, not an activity, and
     * the player from the singleton component.
     */
    private PlayerMediaServiceHandler playerMediaServiceHandler() {
      return new PlayerMediaServiceHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlayerProvider.get());
    }

    /**
     * Each call builds a new use case. All three dependencies come from the singleton component.
     */
    private SyncUserUseCase syncUserUseCase() {
      return new SyncUserUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get());
    }

    /**
     * Each call creates a new GooglePlayManager bound to the application context.
     */
    private GooglePlayManager googlePlayManager() {
      return new GooglePlayManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Each call builds a new UserAuthFeatures around the singleton authManager.
     */
    private UserAuthFeatures userAuthFeatures() {
      return new UserAuthFeatures(singletonCImpl.authManagerProvider.get());
    }

    /**
     * Each call builds a new UserAuth around the singleton authManager.
     */
    private UserAuth userAuth() {
      return new UserAuth(singletonCImpl.authManagerProvider.get());
    }

    /**
     * Assigns a provider to every view model field. The last SwitchingProvider argument is the id
     * that selects which view model that provider creates. The ids run from 0 to 47, one per
     * field, 48 in all.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids follow the alphabetical order of the view model names. For example,
      // AdditionalInfoViewModel is 0 and YearsCalendarViewModel is 47. Adding a view model shifts
      // the later ids, so each id here must still match the view model its field is typed for. A
      // mismatched id would hand back an object of the wrong type when the provider is used.
      this.additionalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.clinicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.colorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.consentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.courseCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.selmevoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.differentInsuranceProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cytaTixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.exerciseAnswersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.exercisePreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.exerciseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.findPractitionerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.genericTreatmentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.insightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.journalHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.legalPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.monthsCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.gallalixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.newInsightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.newPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.notificationsTroubleshootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.onboardingAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.meldaRexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.onboardingLegalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.onboardingNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.alviTecViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.remoteInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.resultGeneratorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.resultsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.resultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.seenInsightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.statisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.selviRaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.treatmentBetterHelpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.treatmentTherapyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.userToolTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.yearsCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
    }
  }
}
