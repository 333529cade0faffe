/*
 * Reacts to view model events for ProfileFragment, choosing the action by the kind fixed at
 * construction. Kind 0 submits the item list to the adapter, kind 2 opens a crisis number as a
 * link, kind 3 opts out of tracking, and kinds 4 and up log out.
 */
package app.profile

import android.app.Activity
import android.content.Context
import app.external.ExternalNavigator
import onboarding.LogoutIntentBuilder
import app.phone.CrisisNumbers
import app.support.CrisisNumber
import com.batch.android.Batch

class ProfileEventHandler(
    private val fragment: ProfileFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val fragment = fragment
        when (kind) {
            0 -> {
                val items = value as List<*>
                fragment.adapter.submitList(items)
            }
            1 -> {
                fragment.binding.profileRecycler.j0(0)
            }
            2 -> {
                val number = value as CrisisNumber
                val navigator = fragment.navigator
                val link = CrisisNumbers.toLink(number)
                (navigator.externalNavigator as ExternalNavigator).openUrl(link, null)
            }
            3 -> {
                val activity = fragment.activity
                if (activity != null) {
                    // The Batch opt-out needs an activity and is skipped when already opted out.
                    // The external tracking opt-out below still runs when the fragment has no
                    // activity.
                    if (!Batch.isOptedOut(activity)) {
                        Batch.optOut(activity)
                    }
                }
                (fragment.navigator.externalNavigator as ExternalNavigator).applyTrackingOptOut()
            }
            else -> {
                val context = (fragment.navigator.externalNavigator as ExternalNavigator).contextHolder.context as Context
                (context as Activity).finishAffinity()
                LogoutIntentBuilder(true).start(context, null)
            }
        }
    }
}
