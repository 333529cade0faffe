/*
 * Gathers screen launches behind one injectable class. Each call either builds an explicit Intent
 * through the private startActivity helper, calls launch on a typed args object, or hands off to
 * AppNavigation for main-screen and tab routes. The injected context starts every Intent-based
 * launch.
 */
package de.landetro.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import de.landetro.authorization.ui.login.LoginActivityArgs
import de.landetro.authorization.ui.signup.SignupActivityArgs
import de.landetro.common.data.UserTemplate
import de.landetro.common.view.ActivityArgs
import de.landetro.selmevo.presentation.SelmevoActivityArgs
import de.landetro.discover.ui.category.CourseCategoryActivity
import de.landetro.discover.ui.course.CourseActivityArgs
import de.landetro.exercise.presentation.ExerciseActivityArgs
import de.landetro.insights.ui.insightdetails.InsightActivity
import onboarding.LogoutIntentBuilder
import de.landetro.paywall.presentation.PricingActivityArgs
import de.landetro.profile.hotline.HotlineActivity
import de.landetro.statistics.presentation.StatisticsActivity
import de.landetro.thirdpartytracking.BatchUtils
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.clinic.ClinicActivity
import de.landetro.treatment.data.ConsultationClinic

import javax.inject.Inject

class ActivityStarter @Inject constructor(
    private val context: Context,
    private val navigation: AppNavigation
) {

    fun openCourseCategories(id: String) {
        // The category id travels under the "COURSE_CATEGORY_ID" extra key.
        startActivity(CourseCategoryActivity::class.java) {
            putExtra("COURSE_CATEGORY_ID", id)
        }
    }

    fun openCourse(id: String, source: String? = null) {
        CourseActivityArgs(id, source).launch(context)
    }

    fun openExercise(
        id: String, firstCardBackground: String? = null, courseId: String? = null,
        isPreview: Boolean, source: String? = null, type: String? = null, exerciseSessionId: Int? = null) {
        // The analytics event is logged before the launch, so it records the request whether or
        // not the screen opens.
        FirebaseAnalyticsUtils.event("singles", "id", id)
        ExerciseActivityArgs(id, firstCardBackground, courseId, isPreview, source, type, exerciseSessionId)
            .launch(context)
    }

    fun openInsight(id: String, source: String?) {
        startActivity(InsightActivity::class.java) {
            putExtra("ARGUMENT_PAGE_ID", id)
            // ARGUMENT_SOURCE is added only when source is non-null, so the receiving screen
            // cannot tell an absent source from one that was never passed.
            source?.let {
                putExtra("ARGUMENT_SOURCE", source)
            }
        }
    }

    /**
     * The caller's extras lambda runs on the new Intent before it starts. The empty default opens
     * statistics with no arguments.
     */
    fun openStatistics(extras: (Intent.() -> Unit) = {}) {
        startActivity(StatisticsActivity::class.java, extras)
    }

    fun openClinic(clinic: ConsultationClinic, source: String?) {
        startActivity(ClinicActivity::class.java) {
            // The cast selects the Parcelable putExtra overload. Unlike openInsight, the location
            // extra is put even when source is null.
            putExtra("ARGUMENT_CLINIC", clinic as Parcelable)
            putExtra("ARGUMENT_LOCATION", source)
        }
    }

    fun openHotline() {
        startActivity(HotlineActivity::class.java)
    }

    fun openPaywall(location: String) {
        PricingActivityArgs(location).launch(context)
    }

    fun openResultDetails(id: String, isNew: Boolean) {
        navigation.openResultDetails(id, isNew)
    }

    fun openSelmevo() {
        SelmevoActivityArgs().launch(context)
    }

    fun openDashboardTab() {
        // Tab switches pass bottom bar item ids to navigation.openTab and start no Activity from
        // this class.
        navigation.openTab(R.id.bottom_bar_tab_journal)
    }

    fun openDiscoverTab() {
        navigation.openTab(R.id.bottom_bar_tab_discover)
    }

    fun openResultsTab() {
        navigation.openTab(R.id.bottom_bar_tab_results)
    }

    fun openTreatmentTab() {
        navigation.openTab(R.id.bottom_bar_tab_treatment)
    }

    fun openProfileTab() {
        navigation.openTab(R.id.bottom_bar_tab_profile)
    }

    fun openIntent(intent: Intent) {
        context.startActivity(intent)
    }

    fun openSignup() {
        SignupActivityArgs().launch(context)
    }

    fun openLogin() {
        LoginActivityArgs().launch(context)
    }

    /**
     * The context must be an Activity here, otherwise the cast throws. Affinity activities are
     * finished first, then the logout intent is launched from that same context.
     */
    fun openAutomaticLogout() {
        (context as Activity).finishAffinity()
        LogoutIntentBuilder(true).launch(context)
    }

    fun openMainActivity(openPaywall: Boolean? = null) {
        navigation.openMainActivity(openPaywall)
    }

    fun openStarterActivity() {
        navigation.openStarterActivity()
    }

    fun openUserToolTestActivity(template: UserTemplate) {
        navigation.openUserToolTestActivity(template)
    }

    fun openBatchDebugActivity() {
        BatchUtils.openDebugActivity(context)
    }

    /**
     * Creates an explicit Intent for activityClass, applies extras to it with the Intent as
     * receiver, then starts it from the injected context.
     */
    private fun <T> startActivity(activityClass: Class<T>, extras: Intent.() -> Unit = {}) {
        with(Intent(context, activityClass)) {
            extras()
            context.startActivity(this)
        }
    }

}
