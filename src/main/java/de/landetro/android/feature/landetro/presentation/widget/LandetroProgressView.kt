/*
 * Shows a title, a subtitle and a progress bar filled from one ProgressResults. Each of the three
 * constructors inflates the same layout into this FrameLayout and applies the title font to both
 * text views. Unlike the sibling widgets, none of them checks for edit mode. setResults writes the
 * title directly and passes the subtitle through ViewStyler.setText. It then sets or hides the
 * progress bar, depending on whether the results carry a goal.
 */
package de.landetro.android.feature.landetro.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar

import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.feature.common.view.ViewStyler
import de.landetro.android.feature.landetro.data.ProgressResults
import de.landetro.core.style.LandetroTypeface

class LandetroProgressView: FrameLayout {

    constructor(context: Context)
            : super(context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_progress, this, true)
        val title: AppCompatTextView = findViewById(AppIds.ViewIds.title)
        ViewStyler.applyFont(title, LandetroTypeface.TITLE)
        val subtitle: AppCompatTextView = findViewById(AppIds.ViewIds.subtitle)
        ViewStyler.applyFont(subtitle, LandetroTypeface.TITLE)
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_progress, this, true)
        val title: AppCompatTextView = findViewById(AppIds.ViewIds.title)
        ViewStyler.applyFont(title, LandetroTypeface.TITLE)
        val subtitle: AppCompatTextView = findViewById(AppIds.ViewIds.subtitle)
        ViewStyler.applyFont(subtitle, LandetroTypeface.TITLE)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_progress, this, true)
        val title: AppCompatTextView = findViewById(AppIds.ViewIds.title)
        ViewStyler.applyFont(title, LandetroTypeface.TITLE)
        val subtitle: AppCompatTextView = findViewById(AppIds.ViewIds.subtitle)
        ViewStyler.applyFont(subtitle, LandetroTypeface.TITLE)
    }

    fun setResults(results: ProgressResults) {

        findViewById<AppCompatTextView>(AppIds.ViewIds.title).text =
                results.title

        val subtitle: AppCompatTextView =
                findViewById(AppIds.ViewIds.subtitle)
        // Goes through ViewStyler instead of assigning text directly, unlike the title above.
        ViewStyler.setText(subtitle, results.subtitle)

        val goal: Float? = results.goal
        val progress: ProgressBar = findViewById(AppIds.ViewIds.progress)

        // The goal's value is only tested for null. The bar receives results.progress unchanged,
        // so a null goal hides the bar even when progress is present.
        if(goal != null) {
            progress.progress = results.progress
        } else {
            ViewStyler.hide(progress)
        }
    }
}
