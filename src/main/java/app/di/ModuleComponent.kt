/*
 * Activity-level component that combines the application component with an ActivityComponent to
 * build objects that need both. Activity-scoped values, meaning the Activity context and the two
 * navigators, come from activityComponent. App-wide managers come from provider fields of
 * appComponent, each fetched with get() and cast. componentContainer() fills a fresh
 * ComponentContainer field by field, and the two Router factories differ only in the order in
 * which they pass the navigators. Every method here creates new objects on each call.
 */
package app.di

import about.AboutListener
import account.AccountListener
import android.app.Activity
import app.settings.NotificationsManager
import app.settings.SettingsManager
import app.ui.ModuleNavigator
import appsettings.AppSettingsListener
import calendar.CalendarListener
import weldedex.WeldeDexListener
import clinic.ClinicListener
import component.ComponentHolder
import config.Urls
import container.ComponentContainer
import coursecategory.CourseCategoryListener
import dashboard.DashboardListener
import app.deeplink2.DeepLinkHandler
import discover.DiscoverViewListener
import cytatix.CytaTixListener
import editpassword.EditPasswordListener
import entrypoint.FragmentEntryPoint
import favorites.FavoritesListener
import fragment.FragmentListener
import hotline.HotlineListener
import insights.InsightsCallback
import insights.InsightsListener
import insurance.InsuranceListener
import journal.JournalListener
import legal.LegalListener
import membership.MembershipListener
import mood.MoodListener
import alsavia.AlsaViaListener
import gallalix.GallalixListener
import navigation.Navigator
import notifications.NotificationsListener
import onboarding.OnboardingListener
import overview.OverviewListener
import plan.PlanListener
import profile.ProfileListener
import profileinfo.ProfileInfoListener
import questionnaire.QuestionnaireListener
import questionnaireonboarding.QuestionnaireOnboardingCallback
import questionnaireonboarding.QuestionnaireOnboardingListener
import main.result.ResultNavigator
import results.ResultsCallback
import results.ResultsListener
import results.ResultsObserver
import routing.Router
import settings.SettingsListener
import step.StepListener
import support.SupportListener
import selvira.SelviRaListener
import tracking.TrackingListener
import treatment.PartnerListener
import treatment.TherapyListener
import treatment.TreatmentListener
import viewmodel.ViewModelListener
import welcome.WelcomeListener

class ModuleComponent(
	@JvmField val appComponent: AppComponent,
	@JvmField val activityComponent: ActivityComponent
) : FragmentEntryPoint, ComponentHolder, DeepLinkHandler, DiscoverViewListener, CytaTixListener,
	WeldeDexListener, AccountListener, CalendarListener, ClinicListener, CourseCategoryListener,
	ResultsCallback, ResultsListener, ResultsObserver, DashboardListener, JournalListener, LegalListener,
	MoodListener, StepListener, AlsaViaListener, NotificationsListener, InsightsCallback,
	InsightsListener, OnboardingListener, ProfileListener, EditPasswordListener, FavoritesListener,
	HotlineListener, SettingsListener, GallalixListener, WelcomeListener, ProfileInfoListener,
	MembershipListener, QuestionnaireListener, OverviewListener, TherapyListener, PartnerListener,
	TreatmentListener, SelviRaListener, InsuranceListener, SupportListener, AppSettingsListener,
	ResultNavigator, FragmentListener, ViewModelListener, TrackingListener, QuestionnaireOnboardingCallback,
	QuestionnaireOnboardingListener, PlanListener, AboutListener {

	/**
	 * Collects six values first, then assigns them to a new ComponentContainer. Because the fields
	 * are set after construction, nothing inside ComponentContainer's constructor can use them.
	 */
	fun componentContainer(): ComponentContainer {
		val scope = activityComponent
		val context: Activity = scope.context
		val moduleNavigator = scope.moduleNavigator.get() as ModuleNavigator
		val navigator = scope.navigator.get() as Navigator
		val app = appComponent
		// The three app-wide values come from provider6, provider10 and provider31. A provider
		// that returns a different type makes its cast throw ClassCastException.
		val settingsManager = app.provider6.get() as SettingsManager
		val notificationsManager = app.provider10.get() as NotificationsManager
		val urls = app.provider31.get() as Urls
		val componentContainer = ComponentContainer()
		componentContainer.context = context
		componentContainer.moduleNavigator = moduleNavigator
		componentContainer.navigator = navigator
		componentContainer.settingsManager = settingsManager
		// The NotificationsManager goes into the field named settings, and the Urls value goes
		// into the field named capture.
		componentContainer.settings = notificationsManager
		componentContainer.capture = urls
		return componentContainer
	}

	/**
	 * Passes the ModuleNavigator first and the Navigator second. router() below passes them the
	 * other way round, so the two Router instances get the same navigators in swapped positions.
	 */
	fun moduleRouter(): Router {
		val scope = activityComponent
		return Router(scope.moduleNavigator.get() as ModuleNavigator, scope.navigator.get() as Navigator)
	}

	/**
	 * Uses the same two navigators as moduleRouter(), with the Navigator first. Each call fetches
	 * both from activityComponent again.
	 */
	fun router(): Router {
		val scope = activityComponent
		return Router(scope.navigator.get() as Navigator, scope.moduleNavigator.get() as ModuleNavigator)
	}
}
