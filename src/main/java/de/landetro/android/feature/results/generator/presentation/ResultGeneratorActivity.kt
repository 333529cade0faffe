/*
 * Runs the result-generation screen and leaves what it shows to ResultGeneratorPresenter, which
 * reaches back through the ResultGeneratorView members. onCreate inflates the layout, attaches the
 * presenter and starts it with the result from the launching intent. onResume, onPause and
 * onDestroy pass the lifecycle on to the presenter. The screen ends in one of three ways: close
 * finishes without a result, so the caller sees RESULT_CANCELED; continue returns RESULT_OK with
 * the presenter's deeplink; a missing result returns RESULT_OK with the NO_RESULT_POPUP flag.
 */
package de.landetro.android.feature.results.generator.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cd.ResultGeneratorBinding
import de.landetro.android.R
import de.landetro.core.view.custom.CircleProgressBar
import gd.Logger
import javax.inject.Inject
import k1.o_2
import tk.Analytics

class ResultGeneratorActivity : BaseResultGeneratorActivity(), ResultGeneratorView {

    /**
     * Must be injected before onCreate reaches attachView, or the lateinit access throws.
     */
    @Inject lateinit var presenter: ResultGeneratorPresenter

    /**
     * Unsynchronized lazy, because the binding is only touched from the main thread; the first
     * access happens in setContentView.
     */
    private val binding: ResultGeneratorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ResultGeneratorBinding.inflate(layoutInflater)
    }

    private val args by lazy { ResultGeneratorArgs.from(intent) }

    /* LIFE CYCLE */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The view is attached before start, so any view callback made while starting already
        // finds this view.
        presenter.attachView(this)
        presenter.start(args.result)

        Analytics.track("result_generation_started")

        binding.close.setOnClickListener(::onCloseClick)
        binding.continueButton.setOnClickListener(::onContinueClick)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detach()
    }

    /* LISTENER */

    private fun onCloseClick(v: View?) {
        // No setResult call here, so the caller receives the default RESULT_CANCELED.
        finish()
    }

    private fun onContinueClick(v: View?) {
        finishWithResult()
    }

    /* INTERFACE: ResultGeneratorView */

    override val layout: ConstraintLayout
        get() = binding.layout

    override val progress: CircleProgressBar
        get() = binding.progress

    /**
     * Builds a new list on every read, always the eight column views in order from column1 to
     * column8.
     */
    override val columns: List<AppCompatImageView>
        get() = listOf(
            binding.column1,
            binding.column2,
            binding.column3,
            binding.column4,
            binding.column5,
            binding.column6,
            binding.column7,
            binding.column8
        )

    /**
     * With a result the final layout is shown at once; otherwise the presenter is asked for the
     * result.
     */
    override fun updateLayout() {
        if (presenter.hasResult()) {
            showResultLayout()
        } else {
            presenter.requestResult(true)
        }
    }

    /**
     * Still returns RESULT_OK, so the caller tells this case apart from a finished generation by
     * the NO_RESULT_POPUP extra, not by the result code.
     */
    override fun showNoResult() {
        Logger.log("result generator without result")

        Analytics.track("result_generation_failed")

        val intent = Intent().apply {
            putExtra("NO_RESULT_POPUP", true)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showResultLayout() {
        // Cloning copies every child's current constraints, so applying the set changes only what
        // the three helpers below touch.
        val set = ConstraintSet()
        set.clone(binding.layout)

        applyButtonsConstraints(set)
        applyReadyInfo(set)
        applyFinishedIcon(set)

        o_2.a(binding.layout)

        set.applyTo(binding.layout)

        Logger.log("result generator with result")
    }

    /* PRIVATE */

    private fun applyButtonsConstraints(set: ConstraintSet) {
        // Dropping the top link and pinning the bottom to the parent's bottom moves the buttons to
        // the bottom edge.
        set.clear(R.id.buttons, ConstraintSet.TOP)
        set.connect(
            R.id.buttons, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
    }

    private fun applyFinishedIcon(set: ConstraintSet) {
        set.setVisibility(R.id.finishedIcon, ConstraintSet.VISIBLE)
    }

    private fun applyReadyInfo(set: ConstraintSet) {
        // INVISIBLE rather than GONE keeps the info view's space in the layout.
        set.setVisibility(R.id.info, ConstraintSet.INVISIBLE)
        set.setVisibility(R.id.readyInfo, ConstraintSet.VISIBLE)
    }

    // finish and send deeplink back as result
    private fun finishWithResult() {
        Analytics.track("result_generation_finished")

        val intent = Intent().apply {
            putExtra("RESULT_DEEPLINK_EXTRA", presenter.deeplink)
        }

        setResult(RESULT_OK, intent)
        finish()
    }
}
