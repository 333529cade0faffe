/*
 * Pairs a trial length with a plurals resource for its unit (day, week, month or year); plural
 * exposes that resource id so callers can format the amount.
 */
package de.landetro.paywall.data

import android.annotation.SuppressLint
import androidx.annotation.PluralsRes
import de.landetro.paywall.R

@SuppressLint("PluralsCandidate")
sealed class TrialPeriod(val amount: Int, @PluralsRes res: Int) {
    class Day(amount: Int) : TrialPeriod(amount, R.plurals.paywall_trial_days)

    class Week(amount: Int) : TrialPeriod(amount, R.plurals.paywall_trial_weeks)

    class Month(amount: Int) : TrialPeriod(amount, R.plurals.paywall_trial_months)

    class Year(amount: Int) : TrialPeriod(amount, R.plurals.paywall_trial_years)

    /**
     * Means there is no trial; amount and plural are both -1, not a real count or resource id.
     */
    data object TrialMissing : TrialPeriod(-1, -1)

    val plural: Int = res
}
