package de.landetro.android;

import android.app.Activity;
import dagger.internal.Preconditions;
import de.landetro.android.di.module.ActivityModule;
import de.landetro.android.feature.main.legal.ConsentViewModel;
import de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel;
import de.landetro.authorization.ui.login.LoginViewModel;
import de.landetro.authorization.ui.newpassword.NewPasswordViewModel;
import de.landetro.authorization.ui.signup.SignupViewModel;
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
 * Holds the Hilt singleton component and the nested components and builders that it hands out to
 * lower scopes.
 */
public final class DaggerLandetroApplication_HiltComponents_SingletonC {

  /**
   * Activity-scoped component. One instance is built per Activity by ActivityCBuilder, and it
   * reaches wider-scoped bindings through the singleton and activity-retained components passed to
   * it.
   */
  private static final class ActivityCImpl extends LandetroApplication_HiltComponents.ActivityC {

    /**
     * Holds the ViewModel class names that this component uses as string map keys. Keying by name
     * lets the ViewModel map be built without loading every ViewModel class up front.
     */
    private static final class LazyClassKeyProvider {

      /**
       * Each key must equal the fully qualified name of its ViewModel class exactly. The key is
       * compared as a string, so a class that is moved or renamed without updating this value no
       * longer matches its entry.
       */
      static String de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel = "de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel";

      static String de_landetro_settings_ui_notifications_NotificationsSettingsViewModel = "de.landetro.settings.ui.notifications.NotificationsSettingsViewModel";

      static String de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel = "de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel";

      static String de_landetro_statistics_presentation_StatisticsViewModel = "de.landetro.statistics.presentation.StatisticsViewModel";

      static String de_landetro_treatment_clinic_ClinicViewModel = "de.landetro.treatment.clinic.ClinicViewModel";

      static String de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel = "de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel";

      static String de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel = "de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel";

      static String de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel = "de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel";

      static String de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel = "de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel";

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

      /**
       * One field per ViewModel type, declared with the class itself rather than its name. This
       * keeps a typed reference to each class alongside the string keys above. These fields are
       * not read or written here.
       */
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

      RemoteInfoViewModel de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel2;

      ConsentViewModel de_landetro_android_feature_main_legal_ConsentViewModel2;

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
   * Collects the Activity for a new ActivityC. The two parent components are fixed when the
   * builder is created, and only the Activity varies between builds.
   */
  private static final class ActivityCBuilder implements LandetroApplication_HiltComponents.ActivityC.Builder {
    /**
     * Stays null until activity() is called. build() refuses to run while it is still null.
     */
    private Activity activity;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both parents are shared, not copied. Every ActivityC built here points at the same singleton
     * and activity-retained instances, so bindings scoped to them are shared across those
     * activities.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity is rejected here with a NullPointerException rather than being stored and
      // failing later in build(). A second call replaces the earlier Activity, because the field
      // is simply overwritten.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ActivityC build() {
      // Fails with an IllegalStateException if activity() was never called. The component cannot
      // be created without its Activity, so skipping that step is an error at build time.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityModule is created on every build, so no module instance is shared between
      // two ActivityC components. The builder keeps its Activity afterwards, so calling build()
      // again yields a second, separate component for the same Activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), activity);
    }
  }
}
