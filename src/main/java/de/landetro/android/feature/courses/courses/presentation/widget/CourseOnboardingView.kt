/*
 * A card-style onboarding view. On creation it inflates its own layout into itself and sets the
 * title and description typefaces. It also gives the card image a CardTouchListener. Each
 * constructor repeats these same steps, so they must be kept in step. setOnSelectListener then
 * connects the close button and the card to one shared callback. The close button passes null and
 * the card passes the item, so the callback tells the two apart by null.
 */
package de.landetro.android.feature.courses.courses.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.courses.courses.model.CourseItem
import de.landetro.android.feature.courses.courses.presentation.CardTouchListener
import de.landetro.core.style.LandetroTypeface

class CourseOnboardingView : FrameLayout {

  /**
   * This only works after the layout has been inflated, because the card image is a child of that
   * layout.
   */
  private fun installCardTouchListener() = findViewById<AppCompatImageView>(AppIds.id.card)
    .setOnTouchListener(CardTouchListener())

  constructor(context: Context)
      : super(context) {
    LayoutInflater.from(context)
        .inflate(R.layout.view_course_onboarding, this, true)
    // Typefaces are not applied in the layout editor preview. The touch listener below is still
    // installed there.
    if (!isInEditMode) {
      findViewById<AppCompatTextView>(AppIds.id.title).applyTypeface(LandetroTypeface.BOLD_TEXT)
      findViewById<AppCompatTextView>(AppIds.id.description).applyTypeface(LandetroTypeface.BODY)
    }
    installCardTouchListener()
  }

  constructor(context: Context, attrs: AttributeSet)
      : super(context, attrs) {
    LayoutInflater.from(context)
        .inflate(R.layout.view_course_onboarding, this, true)
    if (!isInEditMode) {
      findViewById<AppCompatTextView>(AppIds.id.title).applyTypeface(LandetroTypeface.BOLD_TEXT)
      findViewById<AppCompatTextView>(AppIds.id.description).applyTypeface(LandetroTypeface.BODY)
    }
    installCardTouchListener()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
      : super(context, attrs, defStyleAttr) {
    LayoutInflater.from(context)
        .inflate(R.layout.view_course_onboarding, this, true)
    if (!isInEditMode) {
      findViewById<AppCompatTextView>(AppIds.id.title).applyTypeface(LandetroTypeface.BOLD_TEXT)
      findViewById<AppCompatTextView>(AppIds.id.description).applyTypeface(LandetroTypeface.BODY)
    }
    installCardTouchListener()
  }

  /**
   * If item is null, both the close click and the card click deliver null to the callback. Calling
   * this again replaces both click listeners.
   */
  fun setOnSelectListener(item: CourseItem?, listener: (CourseItem?) -> Unit) = Unit.apply {
    findViewById<AppCompatImageView>(AppIds.id.close)
        .setOnClickListener(CloseClickListener(listener))
    findViewById<AppCompatImageView>(AppIds.id.card)
        .setOnClickListener(CardClickListener(listener, item))
  }
}
