/*
 * Shows the cards of one exercise result. onCreate reads the result id from the Intent, logs it,
 * then injects SessionResultPresenter, attaches it and asks it to load that id. The presenter
 * answers through the View callbacks, which size the progress bar, page forward and finish the
 * activity. Lifecycle events are forwarded to that presenter, while resultPresenter serves as the
 * base class presenter.
 */
package de.landetro.android.feature.training.sessionresult.presentation

import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.widget.ProgressBar
import de.landetro.android.R
import de.landetro.android.feature.common.ui.ViewStyler
import de.landetro.android.feature.tracking.Tracker
import de.landetro.android.feature.training.data.ExerciseCard
import de.landetro.android.feature.training.presentation.base.BaseExerciseActivity
import de.landetro.android.feature.training.presentation.base.BaseExercisePresenter
import de.landetro.android.feature.training.presentation.di.DaggerSessionResultComponent
import de.landetro.android.widget.VerticalViewPager
import javax.inject.Inject

class SessionResultActivity : BaseExerciseActivity(), SessionResultContract.View {

    val resultPresenter = ResultPresenter(this)
    @Inject
    lateinit var presenter: SessionResultPresenter
    private lateinit var exerciseResultId: String

    override val basePresenter: BaseExercisePresenter
        get() = resultPresenter

    override fun setupPresenter() {
        DaggerSessionResultComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build().inject(this)

        presenter.attach(this)
        presenter.loadResult(exerciseResultId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exerciseResultId = intent.getStringExtra("exercise_result_id")
        requireNotNull(exerciseResultId) { "no exercise result id provided in Intent extras" }
        Tracker.getInstance().track("exercise_results", arrayOf("id", exerciseResultId))
        // Runs only after exerciseResultId is set, because loadResult passes it on; reading the
        // lateinit field earlier throws.
        setupPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun showCards(cards: List<ExerciseCard>) {
        // check if there is only one card
        if (cards.size == 1) {
            val button = findViewById<AppCompatButton>(R.id.finishButton)
            ViewStyler.show(button)
        }

        val progress = findViewById<ProgressBar>(R.id.progress)
        // The bar has one step per card, so with 4 cards it runs from 0 to 4.
        progress.max = cards.size

        resultPresenter.a(cards)
    }

    override fun onEmpty() {
    }

    override fun onNextCard() {
        val viewPager = findViewById<VerticalViewPager>(R.id.viewPager)
        // The unlocked page moves forward only when the user is on it. With current 2 and unlocked
        // 2, unlocked becomes 3; going back to page 1 leaves it at 2.
        if (viewPager.currentItem == getUnlockedPage()) {
            setUnlockedPage(getUnlockedPage() + 1)
        }
        showNextPage()
    }

    override fun onClose() {
        finish()
    }

    override fun onResultClosed() {
        // Logs the id together with getProgressValue as text before the activity closes.
        Tracker.getInstance().track("exercise_results_closed", arrayOf("id", exerciseResultId, "value", getProgressValue().toString()))
        finish()
    }

}
