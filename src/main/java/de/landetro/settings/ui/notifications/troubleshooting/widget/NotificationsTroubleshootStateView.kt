/*
 * Shows the result of one notification troubleshooting check as one of three indicators: loading,
 * passed or failed. Its layout is inflated into the view when it is constructed. Callers switch
 * indicators with state.
 */
package de.landetro.settings.ui.notifications.troubleshooting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import de.landetro.common.view.widget.TestableView as TestDescriptionHolder
import de.landetro.settings.databinding.NotificationsTroubleshootStateViewBinding as PermissionStateViewBinding
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootState

class NotificationsTroubleshootStateView : FrameLayout, TestDescriptionHolder {

    /**
     * Starts as an empty string and can be changed or set to null.
     */
    override var testDescription: String? = ""

    /**
     * Inflated with this view as the parent, so the child views are in place before any call to
     * state.
     */
    private val binding =
        PermissionStateViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only the constructor with attributes exists, so the view is meant to be created from XML
     * layouts.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Shows the one indicator that stands for [state] and hides the other two.
     */
    fun state(state: NotificationsTroubleshootState) {
        // Each flag is checked on its own, so a state that is none of these three hides all the
        // indicators.
        binding.loading.isVisible = state == NotificationsTroubleshootState.Loading
        binding.passed.isVisible = state == NotificationsTroubleshootState.Passed
        binding.failed.isVisible = state == NotificationsTroubleshootState.Failed
    }
}
