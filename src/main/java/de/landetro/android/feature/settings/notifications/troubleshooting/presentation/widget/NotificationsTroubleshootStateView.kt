/*
 * Shows one of three indicator views (loading, passed or failed) for a troubleshooting test, and
 * carries a test description that starts empty.
 */
package de.landetro.android.feature.settings.notifications.troubleshooting.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cd.NotificationsTroubleshootStateBinding
import ck.TestState
import hd.setVisible
import kl.TestDescribable

class NotificationsTroubleshootStateView
constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), TestDescribable {
    private val binding = NotificationsTroubleshootStateBinding.inflate(LayoutInflater.from(context), this)

    override var testDescription = ""

    // Each indicator is visible only when the state equals its own value, so a state that matches
    // none of the three hides them all.
    fun updateState(state: TestState) {
        binding.loading.setVisible(state == TestState.Loading)
        binding.passed.setVisible(state == TestState.Passed)
        binding.failed.setVisible(state == TestState.Failed)
    }
}
