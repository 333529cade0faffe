package de.landetro.android;

import dagger.internal.Provider;
import de.landetro.android.feature.main.legal.ConsentViewModel;
import de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel;
import de.landetro.authorization.ui.login.LoginViewModel;
import de.landetro.authorization.ui.newpassword.NewPasswordViewModel;
import de.landetro.authorization.ui.signup.SignupViewModel;
import de.landetro.common.data.manager.FirebaseManager;
import de.landetro.common.utils.CountDownUtil;
import de.landetro.common.view.legal.LegalPageViewModel;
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
import de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel;

/**
 * Dependency graph for the application. The view-model part below turns an integer id into a fully
 * wired view model.
 */
public final class DaggerLandetroApplication_HiltComponents_SingletonC {
  /**
   * Component for view models. It keeps the singleton and activity-retained components it was
   * built from, so a view model can draw dependencies from all three scopes.
   */
  private static final class ViewModelCImpl extends LandetroApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept under the same name the nested providers use, so code here and in
     * SwitchingProvider reach view-model-level factory methods like user() in the same way.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    // Builds the view model that belongs to its index.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Together with the two fields below, these references let get() reach bindings of every
       * scope. The provider holds no other state besides its id.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the branch in get(). Ids run from 0 to 47 in alphabetical order of the view
       * model's simple class name, so 0 is AdditionalInfoViewModel and 47 is
       * YearsCalendarViewModel. A provider must be created with the id of the type it is declared
       * for, because nothing in get() checks that pairing.
       */
      private final int id;

      /**
       * The cast to T is unchecked. If an id is paired with the wrong type parameter, nothing
       * fails here; the mismatch only shows up as a ClassCastException where the result is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a new view model, and this provider caches nothing. Whoever holds the
        // result decides how long an instance lives. Dependencies are fetched at call time through
        // their providers and factory methods, so a binding is resolved only when a view model
        // that needs it is built.
        switch (id) {
          case 0: // de.landetro.profile.info.presentation.AdditionalInfoViewModel 
          // Cases 0 and 11 both take the PDF download repository from the same singleton provider.
          return (T) new AdditionalInfoViewModel(singletonCImpl.provideDownloadPdfRepositoryProvider.get());

          case 1: // de.landetro.results.ui.result.details.BaseDetailsViewModel 
          // The only view model built with no dependencies at all.
          return (T) new BaseDetailsViewModel();

          case 2: // de.landetro.treatment.clinic.ClinicViewModel 
          return (T) new ClinicViewModel(singletonCImpl.provideTreatmentRepositoryProvider.get());

          case 3: // de.landetro.settings.ui.colors.ColorsViewModel 
          // Takes userFeatures() instead of user(). Case 40 uses userAuthFeatures(), and case 46
          // uses both user() and userAuth(), so these view models depend on separate factory
          // methods of this component.
          return (T) new ColorsViewModel(viewModelCImpl.userFeatures());

          case 4: // de.landetro.android.feature.main.legal.ConsentViewModel 
          return (T) new ConsentViewModel(viewModelCImpl.user(), singletonCImpl.provideCrashManagerProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 5: // de.landetro.discover.ui.category.CourseCategoryViewModel 
          return (T) new CourseCategoryViewModel(singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 6: // de.landetro.discover.ui.course.CourseViewModel 
          return (T) new CourseViewModel(viewModelCImpl.user(), singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 7: // de.landetro.selmevo.presentation.SelmevoViewModel 
          return (T) new SelmevoViewModel(viewModelCImpl.user(), singletonCImpl.provideSelmevoRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 8: // de.landetro.dashboard.ui.DashboardViewModel 
          // Both of the first two arguments come from user(), so they resolve from the same
          // binding. The products repository is the only dependency in this switch taken from the
          // activity-retained component rather than the singleton one. It therefore follows that
          // scope's lifetime, not the application's.
          return (T) new DashboardViewModel(viewModelCImpl.user(), viewModelCImpl.user(), singletonCImpl.promoFeaturesProvider.get(), singletonCImpl.provideDashboardRepositoryProvider.get(), singletonCImpl.widgetManagerProvider.get(), activityRetainedCImpl.provideProductsRepositoryProvider.get(), singletonCImpl.provideInsightsRepositoryProvider.get(), viewModelCImpl.getOfferProductsUseCase());

          case 9: // de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel 
          // treatmentManager() is a factory method on this component and is called once for each
          // view model built. Cases 16 and 18 use it the same way, alongside the discover and
          // common repositories.
          return (T) new DifferentInsuranceProviderViewModel(viewModelCImpl.treatmentManager(), singletonCImpl.provideDiscoverRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 10: // de.landetro.discover.ui.categories.DiscoverViewModel 
          return (T) new DiscoverViewModel(singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 11: // de.landetro.results.ui.result.cytatix.CytaTixViewModel 
          return (T) new CytaTixViewModel(singletonCImpl.provideDownloadPdfRepositoryProvider.get());

          case 12: // de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel 
          return (T) new ExerciseAnswersViewModel(singletonCImpl.provideExerciseRepositoryProvider.get());

          case 13: // de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel 
          return (T) new ExercisePreviewViewModel(singletonCImpl.provideSettingsRepositoryProvider.get());

          case 14: // de.landetro.exercise.presentation.ExerciseViewModel 
          // playerMediaServiceHandler() is also called per construction, so each ExerciseViewModel
          // gets whatever that method returns at the moment it is built.
          return (T) new ExerciseViewModel(viewModelCImpl.playerMediaServiceHandler(), singletonCImpl.provideExerciseRepositoryProvider.get());

          case 15: // de.landetro.discover.ui.categories.favorites.FavoritesViewModel 
          return (T) new FavoritesViewModel(singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 16: // de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel 
          return (T) new FindPractitionerViewModel(singletonCImpl.provideUrlsProvider.get(), viewModelCImpl.treatmentManager(), singletonCImpl.provideDiscoverRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 17: // de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.provideAuthorizationRepositoryProvider.get());

          case 18: // de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel 
          return (T) new GenericTreatmentInfoViewModel(viewModelCImpl.treatmentManager(), singletonCImpl.provideDiscoverRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 19: // de.landetro.insights.ui.insightdetails.InsightViewModel 
          return (T) new InsightViewModel(singletonCImpl.provideInsightsRepositoryProvider.get());

          case 20: // de.landetro.dashboard.ui.journal.JournalHistoryViewModel 
          return (T) new JournalHistoryViewModel(singletonCImpl.provideDashboardRepositoryProvider.get());

          case 21: // de.landetro.common.view.legal.LegalPageViewModel 
          return (T) new LegalPageViewModel(singletonCImpl.provideClientRepositoryProvider.get());

          case 22: // de.landetro.authorization.ui.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.user(), singletonCImpl.provideCrashManagerProvider.get(), singletonCImpl.provideAuthorizationRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 23: // de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel 
          return (T) new MonthsCalendarViewModel(singletonCImpl.provideDashboardRepositoryProvider.get());

          case 24: // de.landetro.gallalix.gallalix.GallalixViewModel 
          return (T) new GallalixViewModel(viewModelCImpl.user(), singletonCImpl.provideQuestionsRepositoryProvider.get());

          case 25: // de.landetro.insights.ui.insights.NewInsightsViewModel 
          return (T) new NewInsightsViewModel(viewModelCImpl.user(), singletonCImpl.provideInsightsRepositoryProvider.get());

          case 26: // de.landetro.authorization.ui.newpassword.NewPasswordViewModel 
          // NewPassword and MeldaRex (case 30) both get syncUserUseCase() from this
          // component, not from the singleton one. DashboardViewModel does the same with
          // getOfferProductsUseCase().
          return (T) new NewPasswordViewModel(viewModelCImpl.user(), singletonCImpl.provideAuthorizationRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get(), viewModelCImpl.syncUserUseCase());

          case 27: // de.landetro.settings.ui.notifications.NotificationsSettingsViewModel 
          return (T) new NotificationsSettingsViewModel(viewModelCImpl.user(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 28: // de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel 
          // CountDownUtil and FirebaseManager are created with new right here, not through a
          // provider. Each NotificationsTroubleshootViewModel gets its own instances of both, and
          // these two cannot be swapped through the component.
          return (T) new NotificationsTroubleshootViewModel(viewModelCImpl.user(), new CountDownUtil(), new FirebaseManager(), viewModelCImpl.googlePlayManager(), singletonCImpl.provideSettingsRepositoryProvider.get());

          case 29: // de.landetro.onboarding.account.OnboardingAccountViewModel 
          return (T) new OnboardingAccountViewModel(viewModelCImpl.user());

          case 30: // de.landetro.onboarding.insight.MeldaRexViewModel 
          return (T) new MeldaRexViewModel(singletonCImpl.insightManagerProvider.get(), viewModelCImpl.user(), singletonCImpl.provideInsightsRepositoryProvider.get(), viewModelCImpl.syncUserUseCase());

          case 31: // de.landetro.onboarding.legal.OnboardingLegalViewModel 
          return (T) new OnboardingLegalViewModel(viewModelCImpl.user(), singletonCImpl.provideCrashManagerProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 32: // de.landetro.onboarding.notification.OnboardingNotificationsViewModel 
          return (T) new OnboardingNotificationsViewModel(viewModelCImpl.user(), singletonCImpl.provideSettingsRepositoryProvider.get());

          case 33: // de.landetro.onboarding.OnboardingViewModel 
          // Argument order must follow the constructor's parameter order. Eight dependencies are
          // passed here, seven from the singleton component and one, user(), from this component,
          // so it is the widest constructor in the switch.
          return (T) new OnboardingViewModel(singletonCImpl.insightManagerProvider.get(), viewModelCImpl.user(), singletonCImpl.provideAuthorizationRepositoryProvider.get(), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.provideInsightsRepositoryProvider.get(), singletonCImpl.provideQuestionsRepositoryProvider.get(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 34: // de.landetro.gallalix.questions.explanation.AlviTecViewModel 
          return (T) new AlviTecViewModel(singletonCImpl.provideQuestionsRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 35: // de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel 
          return (T) new RemoteInfoViewModel(singletonCImpl.commonManagerProvider.get());

          case 36: // de.landetro.results.ui.generator.ResultGeneratorViewModel 
          return (T) new ResultGeneratorViewModel(singletonCImpl.provideResultsRepositoryProvider.get());

          case 37: // de.landetro.results.ui.result.ResultsDetailsViewModel 
          return (T) new ResultsDetailsViewModel(singletonCImpl.provideResultsRepositoryProvider.get(), singletonCImpl.provideInsightsRepositoryProvider.get());

          case 38: // de.landetro.results.ui.overview.ResultsViewModel 
          return (T) new ResultsViewModel(singletonCImpl.provideResultsRepositoryProvider.get());

          case 39: // de.landetro.insights.ui.insights.SeenInsightsViewModel 
          return (T) new SeenInsightsViewModel(viewModelCImpl.user(), singletonCImpl.provideInsightsRepositoryProvider.get());

          case 40: // de.landetro.settings.ui.SettingsViewModel 
          // The environment API is used only by SettingsViewModel in this switch.
          return (T) new SettingsViewModel(viewModelCImpl.userAuthFeatures(), singletonCImpl.provideEnvironmentApiProvider.get());

          case 41: // de.landetro.authorization.ui.signup.SignupViewModel 
          return (T) new SignupViewModel(viewModelCImpl.user(), singletonCImpl.provideAuthorizationRepositoryProvider.get());

          case 42: // de.landetro.statistics.presentation.StatisticsViewModel 
          return (T) new StatisticsViewModel(singletonCImpl.provideStatisticsRepositoryProvider.get(), singletonCImpl.provideInsightsRepositoryProvider.get());

          case 43: // de.landetro.profile.managedata.selvira.SelviRaViewModel 
          return (T) new SelviRaViewModel(viewModelCImpl.user(), singletonCImpl.provideCrashManagerProvider.get(), singletonCImpl.provideProfileRepositoryProvider.get());

          case 44: // de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel 
          return (T) new TreatmentBetterHelpViewModel(singletonCImpl.provideTreatmentRepositoryProvider.get());

          case 45: // de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel 
          return (T) new TreatmentTherapyViewModel(singletonCImpl.provideTreatmentRepositoryProvider.get());

          case 46: // de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel 
          // The user test tool and remote config test tool providers appear only here.
          return (T) new UserToolTestViewModel(viewModelCImpl.user(), viewModelCImpl.userAuth(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideUserTestToolRepositoryProvider.get(), singletonCImpl.provideRemoteConfigTestToolProvider.get());

          case 47: // de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel 
          return (T) new YearsCalendarViewModel(singletonCImpl.provideDashboardRepositoryProvider.get());

          // Any id outside 0 to 47 ends here. It fails at once with an AssertionError carrying
          // that id, rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the view model classes as text keys rather than class literals, one constant per view
     * model that SwitchingProvider can build.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each string must equal the fully qualified name of its class character for character,
       * because it stands for that class as a key. Moving or renaming a view model means changing
       * its string as well. The constants are sorted by qualified name, and there is one for each
       * of the 48 cases in SwitchingProvider.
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

      static String de_landetro_discover_ui_categories_favorites_FavoritesViewModel = "de.landetro.discover.ui.categories.favorites.FavoritesViewModel";

      static String de_landetro_discover_ui_category_CourseCategoryViewModel = "de.landetro.discover.ui.category.CourseCategoryViewModel";

      static String de_landetro_discover_ui_course_CourseViewModel = "de.landetro.discover.ui.course.CourseViewModel";

      static String de_landetro_exercise_presentation_ExerciseViewModel = "de.landetro.exercise.presentation.ExerciseViewModel";

      static String de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel = "de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel";

      static String de_landetro_insights_ui_insightdetails_InsightViewModel = "de.landetro.insights.ui.insightdetails.InsightViewModel";

      static String de_landetro_insights_ui_insights_NewInsightsViewModel = "de.landetro.insights.ui.insights.NewInsightsViewModel";

      static String de_landetro_insights_ui_insights_SeenInsightsViewModel = "de.landetro.insights.ui.insights.SeenInsightsViewModel";

      static String de_landetro_gallalix_gallalix_GallalixViewModel = "de.landetro.gallalix.gallalix.GallalixViewModel";

      static String de_landetro_gallalix_questions_explanation_AlviTecViewModel = "de.landetro.gallalix.questions.explanation.AlviTecViewModel";

      static String de_landetro_onboarding_OnboardingViewModel = "de.landetro.onboarding.OnboardingViewModel";

      static String de_landetro_onboarding_account_OnboardingAccountViewModel = "de.landetro.onboarding.account.OnboardingAccountViewModel";

      static String de_landetro_onboarding_insight_MeldaRexViewModel = "de.landetro.onboarding.insight.MeldaRexViewModel";

      static String de_landetro_onboarding_legal_OnboardingLegalViewModel = "de.landetro.onboarding.legal.OnboardingLegalViewModel";

      static String de_landetro_onboarding_notification_OnboardingNotificationsViewModel = "de.landetro.onboarding.notification.OnboardingNotificationsViewModel";

      static String de_landetro_profile_info_presentation_AdditionalInfoViewModel = "de.landetro.profile.info.presentation.AdditionalInfoViewModel";

      static String de_landetro_profile_managedata_selvira_SelviRaViewModel = "de.landetro.profile.managedata.selvira.SelviRaViewModel";

      static String de_landetro_results_ui_generator_ResultGeneratorViewModel = "de.landetro.results.ui.generator.ResultGeneratorViewModel";

      static String de_landetro_results_ui_overview_ResultsViewModel = "de.landetro.results.ui.overview.ResultsViewModel";

      static String de_landetro_results_ui_result_ResultsDetailsViewModel = "de.landetro.results.ui.result.ResultsDetailsViewModel";

      static String de_landetro_results_ui_result_details_BaseDetailsViewModel = "de.landetro.results.ui.result.details.BaseDetailsViewModel";

      static String de_landetro_results_ui_result_cytatix_CytaTixViewModel = "de.landetro.results.ui.result.cytatix.CytaTixViewModel";

      static String de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel = "de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel";

      static String de_landetro_settings_ui_SettingsViewModel = "de.landetro.settings.ui.SettingsViewModel";

      static String de_landetro_settings_ui_colors_ColorsViewModel = "de.landetro.settings.ui.colors.ColorsViewModel";

      static String de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel = "de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel";

      static String de_landetro_settings_ui_notifications_NotificationsSettingsViewModel = "de.landetro.settings.ui.notifications.NotificationsSettingsViewModel";

      static String de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel = "de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel";

      static String de_landetro_statistics_presentation_StatisticsViewModel = "de.landetro.statistics.presentation.StatisticsViewModel";

      static String de_landetro_treatment_clinic_ClinicViewModel = "de.landetro.treatment.clinic.ClinicViewModel";

      static String de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel = "de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel";

      static String de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel = "de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel";

      static String de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel = "de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel";

      static String de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel = "de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel";

      ConsentViewModel de_landetro_android_feature_main_legal_ConsentViewModel2;

      UserToolTestViewModel de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel2;

      ForgotPasswordViewModel de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel2;

      LoginViewModel de_landetro_authorization_ui_login_LoginViewModel2;

      NewPasswordViewModel de_landetro_authorization_ui_newpassword_NewPasswordViewModel2;

      SignupViewModel de_landetro_authorization_ui_signup_SignupViewModel2;

      LegalPageViewModel de_landetro_common_view_legal_LegalPageViewModel2;

      SelmevoViewModel de_landetro_selmevo_presentation_SelmevoViewModel2;

      DashboardViewModel de_landetro_dashboard_ui_DashboardViewModel2;

      MonthsCalendarViewModel de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel2;

      YearsCalendarViewModel de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel2;

      JournalHistoryViewModel de_landetro_dashboard_ui_journal_JournalHistoryViewModel2;
    }
  }
}
