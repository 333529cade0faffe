/*
 * Declares navigation operations a host provides: launching intents, showing fragments, selecting
 * results or pages, opening the paywall.
 */
package de.landetro.android.feature.common

import android.content.Intent

import androidx.fragment.app.Fragment

interface Navigator {

    fun openActivity(intent: Intent)

    fun showFragment(fragment: Fragment)

    fun selectResults(resultId: String, isNew: Boolean)

    fun openPaywallFromDeeplink()

    fun selectPage(pageId: Int)
}
