/*
 * Displays one session's progress entry in the results overview: a number, a title, an optional
 * progress bar, a subtitle, an optional notification icon and an optional action button. Every
 * constructor inflates the same layout into this frame and styles its texts. After that, bind
 * copies a SessionProgress onto the child views and routes button taps to a
 * SessionProgressListener, passing the entry's button id.
 */
package de.landetro.android.feature.results.overview.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.hide
import de.landetro.android.feature.common.extensions.show
import de.landetro.android.feature.results.overview.model.SessionProgress
import de.landetro.android.feature.results.overview.presentation.SessionProgressListener
import de.landetro.core.style.LandetroTypeface

/**
 * progressView for results overview items
 */
class ResultsOverviewProgressView : FrameLayout {

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    initView()
  }

  private fun initView() {
    LayoutInflater.from(context)
        .inflate(R.layout.view_results_overview_progress, this, true)

    // Typefaces are skipped in the layout editor preview, where isInEditMode is true.
    if (isInEditMode.not()) {
      findViewById<AppCompatTextView>(R.id.number)
          .applyTypeface(LandetroTypeface.TITLE)
      findViewById<AppCompatTextView>(R.id.title)
          .applyTypeface(LandetroTypeface.TITLE)
      findViewById<AppCompatTextView>(R.id.subtitle)
          .applyTypeface(LandetroTypeface.BODY)
      findViewById<AppCompatButton>(R.id.button)
          .applyTypeface(LandetroTypeface.BUTTON)
    }
  }

  fun bind(
    sessionProgress: SessionProgress,
    listener: SessionProgressListener
  ) {

    findViewById<AppCompatTextView>(R.id.number).text = sessionProgress.number
    findViewById<AppCompatTextView>(R.id.title).text = sessionProgress.title
    // Only whether progressFraction is null decides the bar's visibility; the value the bar shows
    // comes from the progress field.
    with(sessionProgress.progressFraction) {
      if (this != null) {
        findViewById<ProgressBar>(R.id.progress).progress = sessionProgress.progress
        findViewById<ProgressBar>(R.id.progress).show()
      } else {
        findViewById<ProgressBar>(R.id.progress).hide()
      }
    }
    findViewById<AppCompatTextView>(R.id.subtitle).text = sessionProgress.subtitle
    // A false or null flag leaves the icon's visibility as it already is, since nothing here hides
    // it.
    if (sessionProgress.notificationShown == true) {
      findViewById<AppCompatImageView>(R.id.notification).show()
    }

    // Without a button id, the button keeps whatever visibility and click listener it already had.
    sessionProgress.buttonId?.let { id ->
      findViewById<AppCompatButton>(R.id.button).setOnClickListener(
          ButtonClickListener(id, this, listener)
      )
      findViewById<AppCompatButton>(R.id.button).show()
    }
  }

  /**
   * Carries the button id captured at bind time, so the listener learns which entry was tapped
   * whatever view is passed to onClick.
   */
  private class ButtonClickListener(
    private val id: Int,
    private val progressView: ResultsOverviewProgressView,
    private val listener: SessionProgressListener
  ) : View.OnClickListener {

    override fun onClick(view: View?) {
      listener.onButtonClick(id)
    }
  }
}
