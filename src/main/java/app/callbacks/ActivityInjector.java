/*
 * Runs field injection for one of many screen activities when its callback fires, choosing the
 * branch by an integer case number fixed at construction. Each injection branch casts the stored
 * target to its concrete activity type, then tests and sets that activity's own done-flag so
 * repeat callbacks do nothing. It then asks the activity's t() for its component and casts the
 * result through a per-screen injector type to ScreenModule. From ScreenModule most branches copy
 * activityDependency and, for many screens, a DeepLinkHandler from deepLinkHandlerProvider; the
 * main and pricing screens also get presenters assembled from app-wide providers. One branch
 * instead drives the AppCompat delegate and the saved-state registry.
 */
package app.callbacks;

import com.google.android.gms.internal.measurement.M1_2;

import app.analytics.AnalyticsTracker;
import app.billing.BillingManager;
import app.billing.PaywallDependencies;
import app.billing.PurchaseRepository;
import app.bottomnote.BottomNoteInputActivityInjector;
import app.calendar.CalendarActivityInjector;
import app.clinic.ClinicActivityInjector;
import app.course.CourseActivityInjector;
import app.coursecategory.CourseCategoryActivityInjector;
import app.selmevo.SelmevoActivityInjector;
import app.deeplink2.DeepLinkHandler;
import app.emailverification.EmailVerificationActivityInjector;
import app.exerciseanswers.ExerciseAnswersActivityInjector;
import app.exercisepreview.ExercisePreviewActivityInjector;
import app.forgotpassword.ForgotPasswordActivityInjector;
import app.hotline.HotlineActivityInjector;
import app.di.AppComponent;
import app.di.ScreenModule;
import app.insight.InsightActivityInjector;
import app.legal.LegalPageActivityInjector;
import app.login.LoginActivityInjector;
import app.deeplink.DeepLinkRouter;
import app.main.MainActivityInjector;
import app.mainmapping.MainMapper;
import app.gallalix.GallalixActivityInjector;
import app.newpassword.NewPasswordActivityInjector;
import app.onboarding.OnboardingActivityInjector;
import app.meldarex.InsightGeneratorActivityInjector;
import app.meldarex.MeldaRexActivityInjector;
import app.billing2.BillingUseCase;
import app.billing2.RemoteUseCase;
import app.pdf.PdfViewerActivityInjector;
import config.sync.PersonalConfigSync;
import app.pricing.PricingActivityInjector;
import paywall.ui.PricingPresenter;
import app.pricingmapping.PricingMapper;
import app.offers.model.PromoOfferChecker;
import app.alvitec.AlviTecActivityInjector;
import app.redeemcode.RedeemCodeActivityInjector;
import app.remoteinfo.RemoteInfoActivityInjector;
import app.resultgenerator.ResultGeneratorActivityInjector;
import app.signup.SignupActivityInjector;
import app.usecase.RepositoryUseCase;
import app.usertooltest.UserToolTestActivityInjector;

import de.landetro.android.feature.main.presentation.MainActivity;
import de.landetro.android.feature.usertooltest.ui.UserToolTestActivity;
import de.landetro.authorization.ui.emailverification.EmailVerificationActivity;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity;
import de.landetro.authorization.ui.login.LoginActivity;
import de.landetro.authorization.ui.newpassword.NewPasswordActivity;
import de.landetro.authorization.ui.signup.SignupActivity;
import de.landetro.common.view.BottomNoteInputActivity;
import de.landetro.common.view.legal.LegalPageActivity;
import de.landetro.common.view.pdf.presentation.PdfViewerActivity;
import de.landetro.selmevo.presentation.SelmevoActivity;
import de.landetro.dashboard.ui.calendar.CalendarActivity;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity;
import de.landetro.discover.ui.category.CourseCategoryActivity;
import de.landetro.discover.ui.course.CourseActivity;
import de.landetro.exercise.presentation.ExerciseActivity;
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity;
import de.landetro.insights.ui.insightdetails.InsightActivity;
import de.landetro.gallalix.gallalix.GallalixActivity;
import de.landetro.gallalix.questions.explanation.AlviTecActivity;
import de.landetro.onboarding.OnboardingActivity;
import de.landetro.onboarding.insight.InsightGeneratorActivity;
import de.landetro.onboarding.insight.MeldaRexActivity;
import de.landetro.paywall.presentation.PricingActivity;
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity;
import de.landetro.profile.ui.hotline.HotlineActivity;
import de.landetro.results.ui.generator.ResultGeneratorActivity;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity;
import de.landetro.treatment.clinic.ClinicActivity;

/**
 * Injects the activity selected by caseId once its context is available.
 */
public final class ActivityInjector implements d.b_2 {
   /**
    * Picks the switch branch in a(): 0 to 28 each name one activity type, or for 22 the AppCompat
    * setup; every other value, negative or above 28, falls to the default and treats target as a
    * PricingActivity.
    */
   public final int caseId;
   /**
    * The activity acted on; it must be an instance of the class that the caseId branch casts to,
    * otherwise a() throws ClassCastException. Case 22 needs only the h.i type itself.
    */
   public final h.i target;

   /**
    * Stores both values without checking that they match, so a mismatched pair only shows up when
    * a() runs.
    */
   public ActivityInjector(h.i target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   /**
    * Runs the branch chosen by caseId against target. Injection branches do their work once per
    * activity instance because the done-flag is set before any dependency is fetched; if a fetch
    * throws, the flag stays true and a later call will not retry.
    */
   @Override
   public final void a(androidx.activity.l_2 source) {
      switch (this.caseId) {
         case 0: {
            // The cast fails with ClassCastException if target is not an ExerciseActivity, so
            // caseId 0 must only be paired with one.
            ExerciseActivity activity = (ExerciseActivity)this.target;
            // Setting the flag before the component is requested means a repeated or re-entrant
            // call skips this branch entirely.
            if (!activity.injected) {
               activity.injected = true;
               // t() returns an Object; the first cast checks that it is this screen's injector
               // type and the second exposes the shared ScreenModule methods, so the object t()
               // returns must implement both types.
               activity.activityDependency = ((ScreenModule)(ExerciseActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 1: {
            RedeemCodeActivity activity = (RedeemCodeActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               // The component is held in a local because this branch reads several members from
               // it.
               ScreenModule component = (ScreenModule)(RedeemCodeActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               // The view-model factory wraps a RemoteUseCase built from the app-wide
               // PaywallDependencies provider with mode argument 1; the default branch builds
               // another RemoteUseCase from the same provider with 0.
               activity.viewModelFactory = new M1_2(new RemoteUseCase((PaywallDependencies)component.appComponent.paywallDependenciesProvider.get(), 1));
               activity.deepLinkHandler = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 2: {
            ExerciseAnswersActivity activity = (ExerciseAnswersActivity)this.target;
            // This activity's done-flag is named isInjected rather than injected; the guard works
            // the same way.
            if (!activity.isInjected) {
               activity.isInjected = true;
               activity.activityDependency = ((ScreenModule)(ExerciseAnswersActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 3: {
            ClinicActivity activity = (ClinicActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(ClinicActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               // ClinicActivity receives the DeepLinkHandler in a field named contextHolder; it is
               // the same provider result that other screens store under deepLinkHandler,
               // navigator, helper, pageStore or onboardingRouter.
               activity.contextHolder = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 4: {
            MainActivity activity = (MainActivity)this.target;
            // MainActivity uses its active field as the done-flag, so anything else reading active
            // sees true from the first callback on.
            if (!activity.active) {
               activity.active = true;
               ScreenModule component = (ScreenModule)(MainActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               AppComponent appComponent;
               // The DeepLinkRouter presenter gets, in order: component.dependency(), a second
               // activityDependency() result, the analytics tracker, a MainMapper built with 23, a
               // DeepLinkHandler, the BillingManager, and three RepositoryUseCase objects over
               // PersonalConfigSync with mode arguments 1, 0 and 2. appComponent is assigned
               // inside the third argument; Java evaluates arguments left to right, so it is set
               // before the RepositoryUseCase arguments read it.
               activity.presenter = new DeepLinkRouter(component.dependency(), component.activityDependency(), (AnalyticsTracker)(appComponent = component.appComponent).analyticsTrackerProvider.get(), new MainMapper(23),
                     (DeepLinkHandler)component.deepLinkHandlerProvider.get(), (BillingManager)component.billingManagerProvider.get(), new RepositoryUseCase((PersonalConfigSync)appComponent.personalConfigSyncProvider.get(), 1),
                     new RepositoryUseCase((PersonalConfigSync)appComponent.personalConfigSyncProvider.get(), 0), new RepositoryUseCase((PersonalConfigSync)appComponent.personalConfigSyncProvider.get(), 2));
               // navigator comes from its own get() call on the provider rather than reusing the
               // handler passed to the presenter.
               activity.navigator = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 5: {
            UserToolTestActivity activity = (UserToolTestActivity)this.target;
            if (!activity.injected) {
               // The injector is fetched and only dereferenced through getClass(), which throws
               // NullPointerException if t() returned null; nothing is assigned to this activity.
               activity.injected = true;
               ((UserToolTestActivityInjector)activity.t()).getClass();
            }
            break;
         }
         case 6: {
            SelmevoActivity activity = (SelmevoActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(SelmevoActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.helper = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 7: {
            InsightActivity activity = (InsightActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(InsightActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.pageStore = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 8: {
            HotlineActivity activity = (HotlineActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(HotlineActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.deepLinkHandler = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 9: {
            EmailVerificationActivity activity = (EmailVerificationActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(EmailVerificationActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.deepLinkHandler = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 10: {
            ForgotPasswordActivity activity = (ForgotPasswordActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(ForgotPasswordActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.deepLinkHandler = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 11: {
            LoginActivity activity = (LoginActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(LoginActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.navigator = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 12: {
            NewPasswordActivity activity = (NewPasswordActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(NewPasswordActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.navigator = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 13: {
            SignupActivity activity = (SignupActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(SignupActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.deepLinkHandler = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 14: {
            CalendarActivity activity = (CalendarActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               // Screens like this one receive only activityDependency and no DeepLinkHandler.
               activity.activityDependency = ((ScreenModule)(CalendarActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 15: {
            GallalixActivity activity = (GallalixActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               activity.activityDependency = ((ScreenModule)(GallalixActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 16: {
            ResultGeneratorActivity activity = (ResultGeneratorActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               activity.activityDependency = ((ScreenModule)(ResultGeneratorActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 17: {
            AlviTecActivity activity = (AlviTecActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               activity.activityDependency = ((ScreenModule)(AlviTecActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 18: {
            BottomNoteInputActivity activity = (BottomNoteInputActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               activity.activityDependency = ((ScreenModule)(BottomNoteInputActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 19: {
            RemoteInfoActivity activity = (RemoteInfoActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(RemoteInfoActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.navigator = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 20: {
            OnboardingActivity activity = (OnboardingActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(OnboardingActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.onboardingRouter = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 21: {
            LegalPageActivity activity = (LegalPageActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               activity.activityDependency = ((ScreenModule)(LegalPageActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         // Unlike every other branch this one has no done-flag, so each call to a() with caseId 22
         // repeats all three steps below.
         case 22: {
            // Sets up the AppCompat delegate and restores its saved state.
            h.i activity = this.target;
            // The delegate is read once into a local so both calls below act on the same object.
            h.m_2 delegate = activity.d();
            // Order here is a(), then the registry call under the key "androidx:appcompat", then
            // d(); the registry call's return value is not kept.
            delegate.a();
            activity.getSavedStateRegistry().a("androidx:appcompat");
            delegate.d();
            break;
         }
         case 23: {
            InsightGeneratorActivity activity = (InsightGeneratorActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               activity.activityDependency = ((ScreenModule)(InsightGeneratorActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 24: {
            MeldaRexActivity activity = (MeldaRexActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(MeldaRexActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.navigator = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 25: {
            PdfViewerActivity activity = (PdfViewerActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               activity.activityDependency = ((ScreenModule)(PdfViewerActivityInjector)activity.t()).activityDependency();
            }
            break;
         }
         case 26: {
            ExercisePreviewActivity activity = (ExercisePreviewActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(ExercisePreviewActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.navigator = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 27: {
            CourseCategoryActivity activity = (CourseCategoryActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(CourseCategoryActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.deepLinkHandler = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         case 28: {
            CourseActivity activity = (CourseActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               ScreenModule component = (ScreenModule)(CourseActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               activity.deepLinkHandler = (DeepLinkHandler)component.deepLinkHandlerProvider.get();
            }
            break;
         }
         // Any caseId outside 0 to 28 reaches this branch, so a wrong number surfaces as a
         // ClassCastException here rather than as a silent no-op.
         default: {
            PricingActivity activity = (PricingActivity)this.target;
            if (!activity.injected) {
               activity.injected = true;
               // The retainedComponent used below is reached through this same ScreenModule, while
               // PaywallDependencies and the promo offer checker come from its appComponent.
               ScreenModule component = (ScreenModule)(PricingActivityInjector)activity.t();
               activity.activityDependency = component.activityDependency();
               AppComponent appComponent;
               // PricingPresenter receives, in order: component.dependency(), the promo offer
               // checker, a DeepLinkHandler, a PricingMapper built with 22, the BillingManager,
               // then BillingUseCase objects over BillingManager with modes 1, 0 and 2 interleaved
               // with two RemoteUseCase objects. The first RemoteUseCase wraps the retained
               // PurchaseRepository, the second PaywallDependencies with 0. appComponent is
               // assigned in the second argument and read in the ninth, which left-to-right
               // evaluation keeps valid.
               activity.presenter = new PricingPresenter(component.dependency(), (PromoOfferChecker)(appComponent = component.appComponent).promoOfferCheckerProvider.get(), (DeepLinkHandler)component.deepLinkHandlerProvider.get(), new PricingMapper(22),
                     (BillingManager)component.billingManagerProvider.get(), new BillingUseCase((BillingManager)component.billingManagerProvider.get(), 1),
                     new RemoteUseCase((PurchaseRepository)component.retainedComponent.purchaseRepositoryProvider.get()), new BillingUseCase((BillingManager)component.billingManagerProvider.get(), 0),
                     new RemoteUseCase((PaywallDependencies)appComponent.paywallDependenciesProvider.get(), 0), new BillingUseCase((BillingManager)component.billingManagerProvider.get(), 2));
            }
            break;
         }
      }
   }
}
