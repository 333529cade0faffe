/*
 * Declares the Dagger component tree that Hilt uses to inject the app's application object,
 * activities, fragments, views, view models and services. SingletonC is the root. Each nested
 * builder module names one child through its subcomponents attribute and binds that child's
 * Builder to the matching library builder interface, which links SingletonC to ActivityRetainedC
 * and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC,
 * and FragmentC to ViewWithFragmentC. Library component managers reach each builder through the
 * entry-point interfaces the parent implements, build the child, and then call the injector method
 * of the Android class being set up. Bindings flow downward only, so a module installed in a
 * parent is visible to every descendant but never to a sibling or an ancestor.
 */
package de.landetro.android;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import de.landetro.android.di.module.ActivityModule;
import de.landetro.android.di.module.ApplicationModule;
import de.landetro.android.feature.base.IntentForwardingActivity_GeneratedInjector;
import de.landetro.android.feature.base.StarterActivity_GeneratedInjector;
import de.landetro.android.feature.main.legal.ConsentDialog_GeneratedInjector;
import de.landetro.android.feature.main.legal.ConsentViewModel_HiltModules;
import de.landetro.android.feature.main.presentation.MainActivity_GeneratedInjector;
import de.landetro.android.feature.usertooltest.ui.UserToolTestActivity_GeneratedInjector;
import de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel_HiltModules;
import de.landetro.authorization.di.AuthorizationModule;
import de.landetro.authorization.ui.emailverification.EmailVerificationActivity_GeneratedInjector;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity_GeneratedInjector;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel_HiltModules;
import de.landetro.authorization.ui.login.LoginActivity_GeneratedInjector;
import de.landetro.authorization.ui.login.LoginViewModel_HiltModules;
import de.landetro.authorization.ui.newpassword.NewPasswordActivity_GeneratedInjector;
import de.landetro.authorization.ui.newpassword.NewPasswordViewModel_HiltModules;
import de.landetro.authorization.ui.signup.SignupActivity_GeneratedInjector;
import de.landetro.authorization.ui.signup.SignupViewModel_HiltModules;
import de.landetro.common.di.CommonModule;
import de.landetro.common.view.BottomNoteInputActivity_GeneratedInjector;
import de.landetro.common.view.ServerMaintenanceActivity_GeneratedInjector;
import de.landetro.common.view.legal.LegalPageActivity_GeneratedInjector;
import de.landetro.common.view.legal.LegalPageViewModel_HiltModules;
import de.landetro.common.view.pdf.presentation.PdfViewerActivity_GeneratedInjector;
import de.landetro.core.di.module.CoreModule;
import de.landetro.core.di.module.RetrofitClientModule;
import de.landetro.selmevo.di.SelmevoModule;
import de.landetro.selmevo.presentation.SelmevoActivity_GeneratedInjector;
import de.landetro.selmevo.presentation.SelmevoViewModel_HiltModules;
import de.landetro.dashboard.di.DashboardModule;
import de.landetro.dashboard.ui.DashboardFragment_GeneratedInjector;
import de.landetro.dashboard.ui.DashboardViewModel_HiltModules;
import de.landetro.dashboard.ui.calendar.CalendarActivity_GeneratedInjector;
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment_GeneratedInjector;
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel_HiltModules;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment_GeneratedInjector;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel_HiltModules;
import de.landetro.dashboard.ui.journal.JournalHistoryFragment_GeneratedInjector;
import de.landetro.dashboard.ui.journal.JournalHistoryViewModel_HiltModules;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity_GeneratedInjector;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel_HiltModules;
import de.landetro.discover.di.DiscoverModule;
import de.landetro.discover.ui.categories.DiscoverFragment_GeneratedInjector;
import de.landetro.discover.ui.categories.DiscoverViewModel_HiltModules;
import de.landetro.discover.ui.categories.favorites.FavoritesFragment_GeneratedInjector;
import de.landetro.discover.ui.categories.favorites.FavoritesViewModel_HiltModules;
import de.landetro.discover.ui.category.CourseCategoryActivity_GeneratedInjector;
import de.landetro.discover.ui.category.CourseCategoryFragment_GeneratedInjector;
import de.landetro.discover.ui.category.CourseCategoryViewModel_HiltModules;
import de.landetro.discover.ui.course.CourseActivity_GeneratedInjector;
import de.landetro.discover.ui.course.CourseViewModel_HiltModules;
import de.landetro.exercise.di.ExerciseModule;
import de.landetro.exercise.presentation.ExerciseActivity_GeneratedInjector;
import de.landetro.exercise.presentation.ExerciseViewModel_HiltModules;
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity_GeneratedInjector;
import de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel_HiltModules;
import de.landetro.insights.di.InsightsModule;
import de.landetro.insights.ui.insightdetails.InsightActivity_GeneratedInjector;
import de.landetro.insights.ui.insightdetails.InsightViewModel_HiltModules;
import de.landetro.insights.ui.insights.InsightsListFragment_GeneratedInjector;
import de.landetro.insights.ui.insights.NewInsightsFragment_GeneratedInjector;
import de.landetro.insights.ui.insights.NewInsightsViewModel_HiltModules;
import de.landetro.insights.ui.insights.SeenInsightsFragment_GeneratedInjector;
import de.landetro.insights.ui.insights.SeenInsightsViewModel_HiltModules;
import de.landetro.gallalix.di.GallalixModule;
import de.landetro.gallalix.alsavia.AlsaviaFragment_GeneratedInjector;
import de.landetro.gallalix.gallalix.GallalixActivity_GeneratedInjector;
import de.landetro.gallalix.gallalix.GallalixFragment_GeneratedInjector;
import de.landetro.gallalix.gallalix.GallalixViewModel_HiltModules;
import de.landetro.gallalix.questions.QuestionsFragment_GeneratedInjector;
import de.landetro.gallalix.questions.explanation.AlviTecActivity_GeneratedInjector;
import de.landetro.gallalix.questions.explanation.AlviTecViewModel_HiltModules;
import de.landetro.onboarding.OnboardingActivity_GeneratedInjector;
import de.landetro.onboarding.OnboardingViewModel_HiltModules;
import de.landetro.onboarding.account.OnboardingAccountFragment_GeneratedInjector;
import de.landetro.onboarding.account.OnboardingAccountViewModel_HiltModules;
import de.landetro.onboarding.insight.InsightGeneratorActivity_GeneratedInjector;
import de.landetro.onboarding.insight.MeldaRexActivity_GeneratedInjector;
import de.landetro.onboarding.insight.MeldaRexViewModel_HiltModules;
import de.landetro.onboarding.legal.OnboardingLegalFragment_GeneratedInjector;
import de.landetro.onboarding.legal.OnboardingLegalViewModel_HiltModules;
import de.landetro.onboarding.alsavia.OnboardingAlsaviaFragment_GeneratedInjector;
import de.landetro.onboarding.gallalix.OnboardingGallalixFragment_GeneratedInjector;
import de.landetro.onboarding.notification.OnboardingNotificationsFragment_GeneratedInjector;
import de.landetro.onboarding.notification.OnboardingNotificationsViewModel_HiltModules;
import de.landetro.onboarding.questionnaire.OnboardingQuestionsFragment_GeneratedInjector;
import de.landetro.onboarding.questionnaire.OnboardingQuestionsIntroFragment_GeneratedInjector;
import de.landetro.onboarding.welcome.OnboardingWelcomeFragment_GeneratedInjector;
import de.landetro.paywall.di.ActivityRetainedModule;
import de.landetro.paywall.di.PaywallModule;
import de.landetro.paywall.presentation.PricingActivity_GeneratedInjector;
import de.landetro.paywall.presentation.churn.WeldeDexDialog_GeneratedInjector;
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity_GeneratedInjector;
import de.landetro.playerservice.di.PlayerMediaApplicationModule;
import de.landetro.playerservice.di.PlayerMediaModule;
import de.landetro.playerservice.service.PlayerMediaService_GeneratedInjector;
import de.landetro.profile.account.editpassword.presentation.EditPasswordFragment_GeneratedInjector;
import de.landetro.profile.account.presentation.AccountFragment_GeneratedInjector;
import de.landetro.profile.di.ProfileModule;
import de.landetro.profile.hotline.HotlineActivity_GeneratedInjector;
import de.landetro.profile.hotline.HotlineFragment_GeneratedInjector;
import de.landetro.profile.info.presentation.AdditionalInfoFragment_GeneratedInjector;
import de.landetro.profile.info.presentation.AdditionalInfoViewModel_HiltModules;
import de.landetro.profile.managedata.presentation.ManageDataFragment_GeneratedInjector;
import de.landetro.profile.managedata.selvira.SelviRaFragment_GeneratedInjector;
import de.landetro.profile.managedata.selvira.SelviRaViewModel_HiltModules;
import de.landetro.profile.minddocplus.MindDocPlusFragment_GeneratedInjector;
import de.landetro.profile.presentation.ProfileFragment_GeneratedInjector;
import de.landetro.results.di.ResultsModule;
import de.landetro.results.ui.generator.ResultGeneratorActivity_GeneratedInjector;
import de.landetro.results.ui.generator.ResultGeneratorViewModel_HiltModules;
import de.landetro.results.ui.overview.ResultsFragment_GeneratedInjector;
import de.landetro.results.ui.overview.ResultsViewModel_HiltModules;
import de.landetro.results.ui.result.ResultsDetailsFragment_GeneratedInjector;
import de.landetro.results.ui.result.ResultsDetailsViewModel_HiltModules;
import de.landetro.results.ui.result.details.BaseDetailsFragment_GeneratedInjector;
import de.landetro.results.ui.result.details.BaseDetailsViewModel_HiltModules;
import de.landetro.results.ui.result.details.DisorderDetailsFragment_GeneratedInjector;
import de.landetro.results.ui.result.details.FactorDetailsFragment_GeneratedInjector;
import de.landetro.results.ui.result.cytatix.CytaTixFragment_GeneratedInjector;
import de.landetro.results.ui.result.cytatix.CytaTixViewModel_HiltModules;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerFragment_GeneratedInjector;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel_HiltModules;
import de.landetro.settings.di.SettingsModule;
import de.landetro.settings.ui.SettingsFragment_GeneratedInjector;
import de.landetro.settings.ui.SettingsViewModel_HiltModules;
import de.landetro.settings.ui.colors.ColorsFragment_GeneratedInjector;
import de.landetro.settings.ui.colors.ColorsViewModel_HiltModules;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity_GeneratedInjector;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel_HiltModules;
import de.landetro.settings.ui.notifications.NotificationsSettingsFragment_GeneratedInjector;
import de.landetro.settings.ui.notifications.NotificationsSettingsViewModel_HiltModules;
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootFragment_GeneratedInjector;
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel_HiltModules;
import de.landetro.statistics.di.StatisticsModule;
import de.landetro.statistics.presentation.StatisticsActivity_GeneratedInjector;
import de.landetro.statistics.presentation.StatisticsViewModel_HiltModules;
import de.landetro.treatment.clinic.ClinicActivity_GeneratedInjector;
import de.landetro.treatment.clinic.ClinicFragment_GeneratedInjector;
import de.landetro.treatment.clinic.ClinicViewModel_HiltModules;
import de.landetro.treatment.di.TreatmentModule;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoFragment_GeneratedInjector;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel_HiltModules;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderFragment_GeneratedInjector;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel_HiltModules;
import de.landetro.treatment.insuranceproviders.InsuranceProviderFragment_GeneratedInjector;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpFragment_GeneratedInjector;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel_HiltModules;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyFragment_GeneratedInjector;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types, which are all static.
 * Dagger reads their annotations, and the nesting keeps the whole tree under one outer name.
 */
public final class LandetroApplication_HiltComponents {
  /**
   * Blocks instantiation. Nothing here has state, and only the nested types are used.
   */
  private LandetroApplication_HiltComponents() {
  }

  /**
   * Innermost subcomponent, created from FragmentC through ViewWithFragmentCBuilderModule. It
   * installs no modules of its own, so every binding it can supply comes from FragmentC and its
   * ancestors up to SingletonC. It implements no injector interfaces, so no view class is injected
   * from it until one is added to its implements list.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger supplies the implementation of this builder. Binding it to
     * ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule lets library code ask for
     * the generic builder type and receive this one.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for fragments and dialogs, a child of ActivityC through FragmentCBuilderModule.
   * Fragment injection can therefore use activity-level bindings from ActivityModule and
   * PlayerMediaModule as well as every singleton binding. It implements one injector interface per
   * injectable fragment or dialog class, and a class left off that list has no injection method
   * here. FragmentEntryPoint exposes the default ViewModel factory to fragments.
   * ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment obtain a
   * ViewWithFragmentC builder from the fragment's component, and its only module declares that
   * child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      ConsentDialog_GeneratedInjector, DashboardFragment_GeneratedInjector,
      MonthsCalendarFragment_GeneratedInjector, YearsCalendarFragment_GeneratedInjector,
      JournalHistoryFragment_GeneratedInjector, DiscoverFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector, CourseCategoryFragment_GeneratedInjector,
      InsightsListFragment_GeneratedInjector, NewInsightsFragment_GeneratedInjector,
      SeenInsightsFragment_GeneratedInjector, AlsaviaFragment_GeneratedInjector,
      GallalixFragment_GeneratedInjector, QuestionsFragment_GeneratedInjector,
      OnboardingAccountFragment_GeneratedInjector, OnboardingLegalFragment_GeneratedInjector,
      OnboardingAlsaviaFragment_GeneratedInjector, OnboardingGallalixFragment_GeneratedInjector,
      OnboardingNotificationsFragment_GeneratedInjector, OnboardingQuestionsFragment_GeneratedInjector,
      OnboardingQuestionsIntroFragment_GeneratedInjector, OnboardingWelcomeFragment_GeneratedInjector,
      WeldeDexDialog_GeneratedInjector, EditPasswordFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector, HotlineFragment_GeneratedInjector,
      AdditionalInfoFragment_GeneratedInjector, ManageDataFragment_GeneratedInjector,
      SelviRaFragment_GeneratedInjector, MindDocPlusFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, ResultsFragment_GeneratedInjector,
      ResultsDetailsFragment_GeneratedInjector, BaseDetailsFragment_GeneratedInjector,
      DisorderDetailsFragment_GeneratedInjector, FactorDetailsFragment_GeneratedInjector,
      CytaTixFragment_GeneratedInjector, FindPractitionerFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, ColorsFragment_GeneratedInjector,
      NotificationsSettingsFragment_GeneratedInjector, NotificationsTroubleshootFragment_GeneratedInjector,
      ClinicFragment_GeneratedInjector, GenericTreatmentInfoFragment_GeneratedInjector,
      DifferentInsuranceProviderFragment_GeneratedInjector, InsuranceProviderFragment_GeneratedInjector,
      TreatmentBetterHelpFragment_GeneratedInjector, TreatmentTherapyFragment_GeneratedInjector {
    // Handed to library code as FragmentComponentBuilder through FragmentCBuilderModule. ActivityC
    // exposes it via FragmentComponentBuilderEntryPoint, so each fragment's component is built
    // under its host activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for views attached directly to an activity, a child of ActivityC through
   * ViewCBuilderModule. Unlike ViewWithFragmentC it does not sit under FragmentC, so
   * fragment-level bindings are out of reach. It has no modules and no injector interfaces.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound as ViewComponentBuilder in ViewCBuilderModule. ActivityC hands it out through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Subcomponent in which view models are built. It is a child of ActivityRetainedC through
   * ViewModelCBuilderModule and therefore a sibling of ActivityC, so it sees retained and
   * singleton bindings but nothing from ActivityModule or PlayerMediaModule. Each BindsModule adds
   * one view model's provider to what HiltWrapper_HiltViewModelFactory_ViewModelModule exposes
   * through ViewModelFactoriesEntryPoint, while the matching KeyModule is installed in
   * ActivityRetainedC. The two lists name the same view models, so keep them in step when adding
   * or removing one.
   */
  @Subcomponent(
      modules = {
          AdditionalInfoViewModel_HiltModules.BindsModule.class,
          BaseDetailsViewModel_HiltModules.BindsModule.class,
          ClinicViewModel_HiltModules.BindsModule.class,
          ColorsViewModel_HiltModules.BindsModule.class,
          ConsentViewModel_HiltModules.BindsModule.class,
          CourseCategoryViewModel_HiltModules.BindsModule.class,
          CourseViewModel_HiltModules.BindsModule.class,
          SelmevoViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DifferentInsuranceProviderViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          CytaTixViewModel_HiltModules.BindsModule.class,
          ExerciseAnswersViewModel_HiltModules.BindsModule.class,
          ExercisePreviewViewModel_HiltModules.BindsModule.class,
          ExerciseViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FindPractitionerViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GenericTreatmentInfoViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InsightViewModel_HiltModules.BindsModule.class,
          JournalHistoryViewModel_HiltModules.BindsModule.class,
          LegalPageViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MonthsCalendarViewModel_HiltModules.BindsModule.class,
          GallalixViewModel_HiltModules.BindsModule.class,
          NewInsightsViewModel_HiltModules.BindsModule.class,
          NewPasswordViewModel_HiltModules.BindsModule.class,
          NotificationsSettingsViewModel_HiltModules.BindsModule.class,
          NotificationsTroubleshootViewModel_HiltModules.BindsModule.class,
          OnboardingAccountViewModel_HiltModules.BindsModule.class,
          MeldaRexViewModel_HiltModules.BindsModule.class,
          OnboardingLegalViewModel_HiltModules.BindsModule.class,
          OnboardingNotificationsViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          AlviTecViewModel_HiltModules.BindsModule.class,
          RemoteInfoViewModel_HiltModules.BindsModule.class,
          ResultGeneratorViewModel_HiltModules.BindsModule.class,
          ResultsDetailsViewModel_HiltModules.BindsModule.class,
          ResultsViewModel_HiltModules.BindsModule.class,
          SeenInsightsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          StatisticsViewModel_HiltModules.BindsModule.class,
          SelviRaViewModel_HiltModules.BindsModule.class,
          TreatmentBetterHelpViewModel_HiltModules.BindsModule.class,
          TreatmentTherapyViewModel_HiltModules.BindsModule.class,
          UserToolTestViewModel_HiltModules.BindsModule.class,
          YearsCalendarViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound as ViewModelComponentBuilder in ViewModelCBuilderModule, so the library's view model
    // factory can build this component from inside ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Subcomponent for activities, a child of ActivityRetainedC through ActivityCBuilderModule.
   * ActivityModule and PlayerMediaModule add app bindings that fragments and activity-hosted views
   * inherit but that ViewModelC cannot see. HiltWrapper_DefaultViewModelFactories_ActivityModule
   * backs ActivityEntryPoint, and the creator entry point supports the default ViewModel factory
   * for activities. FragmentCBuilderModule and ViewCBuilderModule declare the two children, whose
   * builders are exposed through the matching entry-point interfaces. Each listed injector
   * interface gives one activity class its injection method here.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          PlayerMediaModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      IntentForwardingActivity_GeneratedInjector, StarterActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, UserToolTestActivity_GeneratedInjector,
      EmailVerificationActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, NewPasswordActivity_GeneratedInjector,
      SignupActivity_GeneratedInjector, BottomNoteInputActivity_GeneratedInjector,
      ServerMaintenanceActivity_GeneratedInjector,
      LegalPageActivity_GeneratedInjector, PdfViewerActivity_GeneratedInjector,
      SelmevoActivity_GeneratedInjector, CalendarActivity_GeneratedInjector,
      RemoteInfoActivity_GeneratedInjector, CourseCategoryActivity_GeneratedInjector,
      CourseActivity_GeneratedInjector, ExerciseActivity_GeneratedInjector,
      ExerciseAnswersActivity_GeneratedInjector, InsightActivity_GeneratedInjector,
      GallalixActivity_GeneratedInjector, AlviTecActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, InsightGeneratorActivity_GeneratedInjector,
      MeldaRexActivity_GeneratedInjector, PricingActivity_GeneratedInjector,
      RedeemCodeActivity_GeneratedInjector, HotlineActivity_GeneratedInjector,
      ResultGeneratorActivity_GeneratedInjector, ExercisePreviewActivity_GeneratedInjector,
      StatisticsActivity_GeneratedInjector, ClinicActivity_GeneratedInjector {
    // Bound as ActivityComponentBuilder in ActivityCBuilderModule. ActivityRetainedC hands it out
    // through ActivityComponentBuilderEntryPoint, so each activity's component is built as a child
    // of its retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Subcomponent between SingletonC and each activity, installed through
   * ActivityRetainedCBuilderModule. Its bindings are visible to both ActivityC and ViewModelC,
   * which is why HiltWrapper_SavedStateHandleModule, the lifecycle module and
   * ActivityRetainedModule sit here rather than in either child. The KeyModule entries pair one to
   * one with the BindsModule entries in ViewModelC. ActivityCBuilderModule and
   * ViewModelCBuilderModule make this the parent of those two components.
   * ActivityRetainedLifecycleEntryPoint exposes this component's lifecycle object to the library
   * manager.
   */
  @Subcomponent(
      modules = {
          ActivityRetainedModule.class,
          AdditionalInfoViewModel_HiltModules.KeyModule.class,
          BaseDetailsViewModel_HiltModules.KeyModule.class,
          ClinicViewModel_HiltModules.KeyModule.class,
          ColorsViewModel_HiltModules.KeyModule.class,
          ConsentViewModel_HiltModules.KeyModule.class,
          CourseCategoryViewModel_HiltModules.KeyModule.class,
          CourseViewModel_HiltModules.KeyModule.class,
          SelmevoViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DifferentInsuranceProviderViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          CytaTixViewModel_HiltModules.KeyModule.class,
          ExerciseAnswersViewModel_HiltModules.KeyModule.class,
          ExercisePreviewViewModel_HiltModules.KeyModule.class,
          ExerciseViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FindPractitionerViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GenericTreatmentInfoViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InsightViewModel_HiltModules.KeyModule.class,
          JournalHistoryViewModel_HiltModules.KeyModule.class,
          LegalPageViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MonthsCalendarViewModel_HiltModules.KeyModule.class,
          GallalixViewModel_HiltModules.KeyModule.class,
          NewInsightsViewModel_HiltModules.KeyModule.class,
          NewPasswordViewModel_HiltModules.KeyModule.class,
          NotificationsSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsTroubleshootViewModel_HiltModules.KeyModule.class,
          OnboardingAccountViewModel_HiltModules.KeyModule.class,
          MeldaRexViewModel_HiltModules.KeyModule.class,
          OnboardingLegalViewModel_HiltModules.KeyModule.class,
          OnboardingNotificationsViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          AlviTecViewModel_HiltModules.KeyModule.class,
          RemoteInfoViewModel_HiltModules.KeyModule.class,
          ResultGeneratorViewModel_HiltModules.KeyModule.class,
          ResultsDetailsViewModel_HiltModules.KeyModule.class,
          ResultsViewModel_HiltModules.KeyModule.class,
          SeenInsightsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          StatisticsViewModel_HiltModules.KeyModule.class,
          SelviRaViewModel_HiltModules.KeyModule.class,
          TreatmentBetterHelpViewModel_HiltModules.KeyModule.class,
          TreatmentTherapyViewModel_HiltModules.KeyModule.class,
          UserToolTestViewModel_HiltModules.KeyModule.class,
          YearsCalendarViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule. SingletonC
    // exposes it through ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Subcomponent for services, a child of SingletonC through ServiceCBuilderModule. It installs no
   * modules, so service injection draws only on singleton bindings, and activity bindings such as
   * PlayerMediaModule are not available to it. It implements the injector interfaces of the
   * service classes it injects, among them PlayerMediaService's.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      FirebaseMessagingService_GeneratedInjector, PlayerMediaService_GeneratedInjector {
    /**
     * Bound as ServiceComponentBuilder in ServiceCBuilderModule. SingletonC exposes it through
     * ServiceComponentBuilderEntryPoint, so each service's component is built from the
     * application's root component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component of the tree. Every module listed here is visible to every other component in
   * this file. ApplicationContextModule supplies the application context, the feature modules add
   * their singleton bindings, and ActivityRetainedCBuilderModule and ServiceCBuilderModule declare
   * the two direct children. Because of the Singleton annotation, bindings scoped with it get one
   * instance per SingletonC instance and are shared by all descendants.
   * LandetroApplication_GeneratedInjector gives the application class its injection method. The
   * builder entry points let library managers create ActivityRetainedC and ServiceC, and
   * FragmentGetContextFixEntryPoint exposes the setting from
   * HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          AuthorizationModule.class,
          CommonModule.class,
          CoreModule.class,
          SelmevoModule.class,
          DashboardModule.class,
          DiscoverModule.class,
          ExerciseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InsightsModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          GallalixModule.class,
          PaywallModule.class,
          PlayerMediaApplicationModule.class,
          ProfileModule.class,
          ResultsModule.class,
          RetrofitClientModule.class,
          SettingsModule.class,
          StatisticsModule.class,
          TreatmentModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LandetroApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only in FragmentC. The subcomponents attribute makes ViewWithFragmentC a child of
   * FragmentC, so Dagger can provide ViewWithFragmentC.Builder inside FragmentC's graph.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * An abstract Binds method with no body. Dagger treats its parameter as the implementation of
     * its return type, so any request for ViewWithFragmentComponentBuilder within FragmentC yields
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC. Declaring FragmentC here places every fragment component under the
   * activity component that built it.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC return the generic
     * FragmentComponentBuilder while the object is actually FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, making ViewC a second child of the
   * activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder, the type ActivityC exposes through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC. This makes ViewModelC a sibling of ActivityC
   * and keeps activity bindings out of view models.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder as ViewModelComponentBuilder, the type the library's view model
     * factory requests.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child so activity injection can use
   * retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder as ActivityComponentBuilder, returned through
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, returned through the
     * builder entry point SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC next to ActivityRetainedCBuilderModule, so service components hang
   * directly off the root and share nothing with the activity branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, returned through
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
