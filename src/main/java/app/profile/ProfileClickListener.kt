/*
 * Handles profile screen clicks by branching on the kind given at construction, with the target
 * cast to ProfileFragment in every branch. Kind 0 hides the crisis prevention block in the view
 * model, rebuilds the item list and then clears what is attached to the bottom navigation button
 * with id 2131361945. Kind 1 starts a helpline call coroutine. Kind 2 opens the crisis activity,
 * and every other kind opens the helpline settings activity. Branches read the fragment's lateinit
 * navigator or listener, so these must be set before a click arrives.
 */
package app.profile

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import app.crisis.CrisisActivityArgs
import app.external.ExternalNavigator
import app.helplinesettings.HelplineActivityArgs
import app.profile.list.ProfileEventTarget
import app.util.trackEvent
import de.landetro.android.feature.main.presentation.MainActivity
import kotlinx.coroutines.launch

class ProfileClickListener(
    private val target: ProfileEventTarget,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as ProfileFragment
                val viewModel = fragment.viewModel()
                trackEvent("helpline_profile_hide")
                // The flag is set before buildSettingsItems runs, so the rebuild sees the hidden
                // state.
                viewModel.crisisPrevention.setVisible(false)
                viewModel.isCrisisPreventionVisible = false
                viewModel.buildSettingsItems()
                // removes the badge from the bottom navigation item
                val menuView = (fragment.listener as MainActivity).binding.bottomNavigation.b
                k4.e_2.d(2131361945)
                val badges = menuView.q
                val badge = badges.get(2131361945) as U3.a_2?
                k4.e_2.d(2131361945)
                // A linear search for the navigation button whose view id matches. It stays null
                // if the array is null or no id matches, which skips the cleanup below.
                var itemView: k4.c_2? = null
                val buttons = menuView.f
                if (buttons != null) {
                    for (button in buttons) {
                        if (button.id == 2131361945) {
                            itemView = button
                            break
                        }
                    }
                }
                if (itemView != null && itemView.B != null) {
                    val icon = itemView.k
                    if (icon != null) {
                        // Clipping is switched back on for the button before the attached drawable
                        // is detached.
                        itemView.setClipChildren(true)
                        itemView.setClipToPadding(true)
                        val attached = itemView.B
                        if (attached != null) {
                            // There are two detach paths. When the FrameLayout reference resolves,
                            // its foreground is cleared; otherwise the drawable is removed from
                            // the icon's view overlay.
                            if ((attached.m?.get() as FrameLayout?) != null) {
                                (attached.m?.get() as FrameLayout?)!!.foreground = null
                            } else {
                                icon.overlay.remove(attached)
                            }
                        }
                    }
                    // This is reset even when the icon is null, so the button no longer holds the
                    // old attachment.
                    itemView.B = null
                }
                // The map entry is removed only if the earlier lookup found one.
                if (badge != null) {
                    badges.remove(2131361945)
                }
            }
            1 -> {
                val fragment = target as ProfileFragment
                val viewModel = fragment.viewModel()
                val code = com.bumptech.glide.c_2.p(fragment.context)
                // This is launched in viewModelScope, so the call runs past the click and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { ProfileHelplineCall(viewModel, code).invoke() }
            }
            2 -> {
                // Both remaining branches reach the Android Context through the external
                // navigator's context holder. The cast fails if it holds null or a non-Context.
                val contextHolder = ((target as ProfileFragment).navigator.externalNavigator as ExternalNavigator).contextHolder
                com.bumptech.glide.c_2.S(CrisisActivityArgs(false, null), contextHolder.context as Context, null)
            }
            else -> {
                val contextHolder = ((target as ProfileFragment).navigator.externalNavigator as ExternalNavigator).contextHolder
                // Kinds 3 and up, and negative kinds, all land here.
                HelplineActivityArgs(null, 7).start(contextHolder.context as Context, null)
            }
        }
    }
}
