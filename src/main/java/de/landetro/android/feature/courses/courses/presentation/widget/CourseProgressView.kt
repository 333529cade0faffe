/*
 * A progress view that inflates its layout into itself, sets a title typeface on the label and
 * tints the progress bar white. setProgress then copies the label text, the maximum and the
 * current progress from a CourseItem into those children. All three constructors repeat the same
 * setup.
 */
package de.landetro.android.feature.courses.courses.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTint
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.courses.courses.model.CourseItem
import de.landetro.core.style.LandetroTypeface

class CourseProgressView : FrameLayout {

  constructor(context: Context)
      : super(context) {
    LayoutInflater.from(context)
        .inflate(R.layout.view_course_progress, this, true)
    if (!isInEditMode) {
      findViewById<AppCompatTextView>(AppIds.id.label).applyTypeface(LandetroTypeface.TITLE)
    }
    // The tint is applied outside the edit-mode check, so the editor preview shows it too.
    findViewById<ProgressBar>(AppIds.id.progress)
        .applyTint(R.color.landetro_palette_white)
  }

  constructor(context: Context, attrs: AttributeSet)
      : super(context, attrs) {
    LayoutInflater.from(context)
        .inflate(R.layout.view_course_progress, this, true)
    if (!isInEditMode) {
      findViewById<AppCompatTextView>(AppIds.id.label).applyTypeface(LandetroTypeface.TITLE)
    }
    findViewById<ProgressBar>(AppIds.id.progress)
        .applyTint(R.color.landetro_palette_white)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
      : super(context, attrs, defStyleAttr) {
    LayoutInflater.from(context)
        .inflate(R.layout.view_course_progress, this, true)
    if (!isInEditMode) {
      findViewById<AppCompatTextView>(AppIds.id.label).applyTypeface(LandetroTypeface.TITLE)
    }
    findViewById<ProgressBar>(AppIds.id.progress)
        .applyTint(R.color.landetro_palette_white)
  }

  fun setProgress(item: CourseItem) = Unit.apply {
    findViewById<AppCompatTextView>(AppIds.id.label).text = item.label
    findViewById<ProgressBar>(AppIds.id.progress).apply {
      // The maximum is set before the progress because ProgressBar clamps progress to the current
      // maximum. For example, with an old max of 100, a new max of 200 and progress 150, the
      // reverse order would store 100.
      max = item.max
      progress = item.progress
    }
  }
}
