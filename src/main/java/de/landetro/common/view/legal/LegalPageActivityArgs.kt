/*
 * Carries the legal page type to LegalPageActivity: intent() writes it under the ARG_PAGE_TYPE
 * extra and deserializeFrom reads it back from the same key.
 */
package de.landetro.common.view.legal

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

/**
 * Args to handle legal page content.
 */
data class LegalPageActivityArgs(
    val legalType: String
) : ActivityArgs {

    companion object {

        /**
         * Throws if the intent lacks that extra.
         */
        fun deserializeFrom(intent: Intent) = LegalPageActivityArgs(
            legalType = intent.getStringExtra("ARG_PAGE_TYPE")!!
        )
    }

    override fun intent(activity: Context): Intent =
        Intent(activity, LegalPageActivity::class.java).apply {
            putExtra("ARG_PAGE_TYPE", legalType)
        }
}
