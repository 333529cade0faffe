package de.landetro.android;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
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

import java.util.Map;

/**
 * Component implementation holding the view-model-scoped component as a nested class.
 */
public final class DaggerLandetroApplication_HiltComponents_SingletonC {
  /**
   * View-model-level component. It keeps one provider per view model and exposes them to Hilt as a
   * class-keyed map. The fields are not final; they are filled after construction.
   */
  private static final class ViewModelCImpl extends LandetroApplication_HiltComponents.ViewModelC {
    /**
     * Adding a view model takes three matching changes: a provider field here, a put in
     * getHiltViewModelMap, and the expected size there.
     */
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

    /**
     * The parent components stay reachable so bindings from wider scopes can be handed to the view
     * models created here.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Always the same object as this. The named field lets nested providers be passed this
     * component the same way they are passed the parent components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    // Keys each view-model class name to the provider that creates it.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Every provider field must be assigned before this runs: Guava's ImmutableMap builder
      // rejects null values, so an unset field makes put throw NullPointerException. Keys must be
      // distinct, or build() throws IllegalArgumentException. The expected size of 48 matches the
      // 48 provider fields and entries below. It is only a sizing hint, so a wrong count still
      // works but should be updated alongside any new or removed entry. A new map is built on
      // every call. The providers inside are the shared fields, so each lookup goes through the
      // same provider objects. A class with no entry gets null from get. Iteration follows
      // insertion order, which here is alphabetical by simple class name; lookups do not depend on
      // that order.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(48)
          .put(LazyClassKeyProvider.de_landetro_profile_info_presentation_AdditionalInfoViewModel, (Provider) additionalInfoViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_result_details_BaseDetailsViewModel, (Provider) baseDetailsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_clinic_ClinicViewModel, (Provider) clinicViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_colors_ColorsViewModel, (Provider) colorsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_android_feature_main_legal_ConsentViewModel, (Provider) consentViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_discover_ui_category_CourseCategoryViewModel, (Provider) courseCategoryViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_discover_ui_course_CourseViewModel, (Provider) courseViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_selmevo_presentation_SelmevoViewModel, (Provider) selmevoViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_DashboardViewModel, (Provider) dashboardViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel, (Provider) differentInsuranceProviderViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_discover_ui_categories_DiscoverViewModel, (Provider) discoverViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_result_cytatix_CytaTixViewModel, (Provider) cytaTixViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel, (Provider) exerciseAnswersViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel, (Provider) exercisePreviewViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_exercise_presentation_ExerciseViewModel, (Provider) exerciseViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_discover_ui_categories_favorites_FavoritesViewModel, (Provider) favoritesViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel, (Provider) findPractitionerViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel, (Provider) forgotPasswordViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel, (Provider) genericTreatmentInfoViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_insights_ui_insightdetails_InsightViewModel, (Provider) insightViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_journal_JournalHistoryViewModel, (Provider) journalHistoryViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_common_view_legal_LegalPageViewModel, (Provider) legalPageViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_authorization_ui_login_LoginViewModel, (Provider) loginViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel, (Provider) monthsCalendarViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_gallalix_gallalix_GallalixViewModel, (Provider) gallalixViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_insights_ui_insights_NewInsightsViewModel, (Provider) newInsightsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_authorization_ui_newpassword_NewPasswordViewModel, (Provider) newPasswordViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_notifications_NotificationsSettingsViewModel, (Provider) notificationsSettingsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel, (Provider) notificationsTroubleshootViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_account_OnboardingAccountViewModel, (Provider) onboardingAccountViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_insight_MeldaRexViewModel, (Provider) meldaRexViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_legal_OnboardingLegalViewModel, (Provider) onboardingLegalViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_notification_OnboardingNotificationsViewModel, (Provider) onboardingNotificationsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_OnboardingViewModel, (Provider) onboardingViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_gallalix_questions_explanation_AlviTecViewModel, (Provider) alviTecViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel, (Provider) remoteInfoViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_generator_ResultGeneratorViewModel, (Provider) resultGeneratorViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_result_ResultsDetailsViewModel, (Provider) resultsDetailsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_overview_ResultsViewModel, (Provider) resultsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_insights_ui_insights_SeenInsightsViewModel, (Provider) seenInsightsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_SettingsViewModel, (Provider) settingsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_authorization_ui_signup_SignupViewModel, (Provider) signupViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_statistics_presentation_StatisticsViewModel, (Provider) statisticsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_profile_managedata_selvira_SelviRaViewModel, (Provider) selviRaViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel, (Provider) treatmentBetterHelpViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel, (Provider) treatmentTherapyViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel, (Provider) userToolTestViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel, (Provider) yearsCalendarViewModelProvider)
          .build());
    }

    /**
     * No view model here is registered for assisted creation, so this map is always empty and
     * immutable. A class looked up here finds nothing and must come from getHiltViewModelMap
     * instead.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class shared by many bindings. Instances differ only in the fixed id they are
     * given, together with the component references captured at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed afterwards; it is the only field that tells two
       * instances apart when they share the same components.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
