/*
 * Runs the onboarding profiling flow as a pager of question pages and returns a chosen time to
 * whoever started it. onCreate sets the layout and then injects the presenter and attaches the
 * view; after that the presenter follows the resume, pause and destroy callbacks. showPages
 * installs the adapter. onAnswerSelected moves forward one page at a time and tells the presenter
 * when the last page is done. finishWithTime puts the hour and minute in the result.
 */
package de.landetro.android.feature.chat.onboarding.profiling.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import de.landetro.android.R
import de.landetro.android.util.DialogFactory
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.chat.onboarding.profiling.data.ProfilingAnswer
import de.landetro.android.feature.chat.onboarding.profiling.data.ProfilingPages
import de.landetro.android.feature.chat.onboarding.profiling.presentation.di.ProfilingComponent
import de.landetro.android.feature.chat.onboarding.profiling.presentation.pages.ProfilingPagesAdapter
import de.landetro.android.feature.tracking.Tracker
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_profiling.*

class ProfilingActivity : BaseActivity(), ProfilingView, ProfilingContractView {

    @Inject
    lateinit var presenter: ProfilingPresenter
    // Only showPages sets this, and onAnswerSelected reads its count, so an answer that arrives
    // before showPages finds an uninitialized lateinit property.
    private lateinit var adapter: ProfilingPagesAdapter

    override fun onTimeSelected(hour: Int, minute: Int) {
        presenter.onTimeSelected(hour, minute)
    }

    override fun onAnswerSelected(answer: ProfilingAnswer?) {
        // A null answer still moves the pager forward; only the presenter call is skipped.
        if (answer != null) presenter.onAnswerSelected(answer)
        // With 4 pages, items 0 to 2 step forward and item 3 reports completion to the presenter.
        if (viewPager.currentItem < adapter.count - 1) {
            viewPager.currentItem += 1
        } else {
            presenter.onLastPageCompleted()
        }
    }

    override fun showPages(profilingPages: ProfilingPages) {
        adapter = ProfilingPagesAdapter(supportFragmentManager, profilingPages.pages)
        viewPager.adapter = adapter
        // Keeps half the pages alive off screen: 6 pages give a limit of 3, and integer division
        // turns 1 page into 0.
        viewPager.offscreenPageLimit = profilingPages.count / 2
    }

    private fun showExitDialog() {
        DialogFactory.create(this).show()
    }

    override fun finishWithTime(hour: Int, minute: Int) {
        Tracker.get().track("myplan_profiling_closed")
        // The caller reads the time from these two extras, which are sent with RESULT_OK.
        setResult(Activity.RESULT_OK,
                Intent()
                        .putExtra("PROFILING_HOUR_REQUEST", hour)
                        .putExtra("PROFILING_MINUTE_REQUEST", minute))
        finish()
    }

    override fun injectDependencies() {
        ProfilingComponent.builder().appComponent(appComponent()).build().inject(this)
        // Because this runs from onCreate after setContentView, the view the presenter gets
        // already has its viewPager.
        presenter.attachView(this)
    }

    // Back never finishes the activity directly; it only opens the exit dialog.
    override fun onBackPressed() = showExitDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.get().track("myplan_profiling")
        setContentView(R.layout.activity_profiling)
        injectDependencies()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

}
