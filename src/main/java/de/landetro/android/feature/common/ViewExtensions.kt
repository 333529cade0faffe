/*
 * Extension helpers for the bottom navigation bar and the main activity's toolbar. addProgressView
 * inflates the results progress layout into the bar's third menu item. configureProgress then
 * searches that same item for a child with the progress container id, and silently skips the
 * update if none is found. The toolbar helpers hide or show the action bar together with its
 * divider, and act only when the visibility actually changes.
 */
package de.landetro.android.feature.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.core.view.get

import com.google.android.material.bottomnavigation.BottomNavigationView

import de.landetro.android.R
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.common.data.ProgressStatus
import de.landetro.common.extensions.color
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.view.BaseFragment
import de.landetro.results.ui.overview.widget.ResultsProgressView

fun BottomNavigationView.isJournalSelected(): Boolean = selectedItemId == R.id.bottom_bar_tab_journal

fun BottomNavigationView.addProgressView() {
    // The third item of the bottom bar menu hosts the results progress view
    val menuView = get(0) as ViewGroup
    // Both index lookups throw rather than return null if the bar has fewer children than
    // expected, and the casts throw if the children are not ViewGroups.
    val bottomBarItem = menuView.get(2) as ViewGroup

    // attachToRoot is false, so the inflated view is returned unattached and added explicitly
    // below, while still taking layout params from the menu item.
    val inflate = LayoutInflater
        .from(bottomBarItem.context)
        .inflate(R.layout.bottom_bar_results, bottomBarItem, false)

    bottomBarItem.addView(inflate)
}

fun BottomNavigationView.configureProgress(progress: ProgressStatus) {
    this.getProgressView()?.findViewById<ResultsProgressView>(R.id.progress)?.configure(progress)
}

/**
 * Repeats addProgressView's index lookup, so both must agree on the menu position, and returns
 * only the first direct child matching the container id.
 */
private fun BottomNavigationView.getProgressView(): ViewGroup? {
    val menuView = get(0) as ViewGroup
    val bottomBarItem = menuView.get(2) as ViewGroup

    bottomBarItem.children.forEach { child ->
        if (child.id == R.id.progressContainer) {
            return child as ViewGroup
        }
    }

    return null
}

/**
 * getOrCreateBadge reuses an existing badge for menuId, so repeated calls just recolor the same
 * badge.
 */
fun BottomNavigationView.showBadge(@IdRes menuId: Int) {
    getOrCreateBadge(menuId).setBackgroundColor(color(R.color.primary))
}

fun MainActivity.handleToolbarVisibility(fragment: BaseFragment) {
    if (fragment.shouldHideToolbar()) {
        hideToolbar()
    } else {
        showToolbar()
    }
}

fun MainActivity.hideToolbar() {
    // Without a support action bar nothing changes, including the divider.
    val actionBar = supportActionBar ?: return

    // The isShowing checks keep the divider in step with the action bar and turn repeated calls
    // into no-ops; showToolbar below mirrors this.
    if (actionBar.isShowing) {
        binding.toolbarDivider.divider.hide()
        actionBar.hide()
    }
}

fun MainActivity.showToolbar() {
    val actionBar = supportActionBar ?: return

    if (!actionBar.isShowing) {
        binding.toolbarDivider.divider.show()
        actionBar.show()
    }
}
