/*
 * Shows one day's label and marks the current day with its own text color and background. Each of
 * the three constructors inflates the same layout into this FrameLayout. Outside the layout
 * editor, each then applies the title font to the text view. setLandetroDay can be called again at
 * any time, because each call sets the text, color and background afresh.
 */
package de.landetro.android.feature.landetro.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.feature.common.view.ViewStyler
import de.landetro.android.feature.landetro.data.LandetroDay
import de.landetro.core.style.LandetroTypeface

class LandetroDayBottomLabelView: FrameLayout {

    constructor(context: Context)
            : super(context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_day_bottom_label, this, true)
        // In the layout editor preview this font styling is skipped, so only the inflated layout
        // is shown.
        if (!isInEditMode) {
            val text: AppCompatTextView = findViewById(AppIds.ViewIds.text)
            ViewStyler.applyFont(text, LandetroTypeface.TITLE)
        }
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_day_bottom_label, this, true)
        if (!isInEditMode) {
            val text: AppCompatTextView = findViewById(AppIds.ViewIds.text)
            ViewStyler.applyFont(text, LandetroTypeface.TITLE)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_landetro_day_bottom_label, this, true)
        if (!isInEditMode) {
            val text: AppCompatTextView = findViewById(AppIds.ViewIds.text)
            ViewStyler.applyFont(text, LandetroTypeface.TITLE)
        }
    }

    /**
     * Depends on the layout having both a text view and a container view under these ids;
     * findViewById looks them up again on every call.
     */
    fun setLandetroDay(landetroDay: LandetroDay) {
        findViewById<AppCompatTextView>(AppIds.ViewIds.text).text = landetroDay.label
        val isCurrentDay = landetroDay.isCurrentDay
        // The day's isCurrentDay flag drives both choices below, so the text color and the
        // background always change together.
        ViewStyler.setTextColorRes(findViewById(AppIds.ViewIds.text),
                if (isCurrentDay) R.color.landetro_palette_white
                else R.color.day_pending_label_text_color
        )
        ViewStyler.setBackgroundRes(findViewById(AppIds.ViewIds.container),
                if (isCurrentDay) R.drawable.landetro_current_day_label_background
                else R.drawable.landetro_day_label_background
        )
    }
}
