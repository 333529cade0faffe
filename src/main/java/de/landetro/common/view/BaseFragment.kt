/*
 * Base fragment that can turn off its transition animations through TransitionAnimator and offers
 * overridable title and toolbar-hiding hooks.
 */
package de.landetro.common.view

import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base class for fragments
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId), TransitionAnimator {

    /**
     * When disabled, fragment transitions use a zero-length animation.
     */
    private var transitionAnimationsEnabled = true

    /**
     * The default null means the fragment supplies no title.
     */
    open fun title(): Int? = null
    open fun shouldHideToolbar(): Boolean = false

    /**
     * Check view availability.
     */
    protected val isViewAvailable: Boolean
        get() = view != null

    override fun disableTransitionAnimation() {
        transitionAnimationsEnabled = false
    }

    override fun enableTransitionAnimation() {
        transitionAnimationsEnabled = true
    }

    /**
     * While disabled, an empty Animation with duration 0 replaces the transition, so entering and
     * leaving finish at once. Otherwise the superclass chooses the animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return when {
            transitionAnimationsEnabled -> super.onCreateAnimation(transit, enter, nextAnim)
            else -> object : Animation() {}.apply { duration = 0 }
        }
    }

    /**
     * Returns null when the fragment has no activity.
     */
    fun backPressed() = activity?.onBackPressedDispatcher?.onBackPressed()
}
