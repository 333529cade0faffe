/*
 * Reads the item identifier, exercise id and optional background colour from the launching intent,
 * then ties the view model's loading, error and answers streams to the views and asks it to load
 * the answers. Each loaded SessionCard tints the close icon with the card's accent colour and
 * fills the list.
 */
package de.landetro.exercise.presentation.answers

import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.backgroundHexColor
import de.landetro.common.extensions.handleVisibility
import de.landetro.exercise.R
import de.landetro.exercise.data.SessionCard
import de.landetro.exercise.data.simpleGenericItems
import de.landetro.exercise.databinding.ActivityExerciseAnswersBinding
import de.landetro.exercise.presentation.ExerciseNavigation
import de.landetro.exercise.presentation.widget.ExerciseListAdapter

/**
 * Shows the answers the user gave earlier to one item ([ExerciseAnswersActivityArgs.identifier])
 * of an exercise, read-only, over the exercise's background colour.
 */
@AndroidEntryPoint
class ExerciseAnswersActivity : Hilt_ExerciseAnswersActivity(), ExerciseNavigation {

    /**
     * Inflated on first access, in setContentView; NONE skips locking, so it is only read on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityExerciseAnswersBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ExerciseAnswersViewModel>()
    /**
     * The intent is parsed on first use in onCreate, not at construction, when no intent is set
     * yet.
     */
    private val args by lazy { ExerciseAnswersActivityArgs.deserializeFrom(intent) }
    private val adapter = ExerciseListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without a colour the container keeps its layout background.
        args.backgroundColor?.let { binding.container.backgroundHexColor(it) }
        binding.close.setOnClickListener { finish() }
        binding.answers.layoutManager = LinearLayoutManager(this)
        binding.answers.adapter = adapter

        viewModel.loadingState.observe(this) { binding.loading.handleVisibility(it) }
        // Only a true value shows a toast; false does nothing.
        viewModel.error.observe(this) { error ->
            if (error) Toast.makeText(this, R.string.exercise_answers_error, Toast.LENGTH_SHORT).show()
        }
        viewModel.answers.observe(this) { showAnswers(it) }

        // Runs on every onCreate, so a recreated activity asks for the answers again.
        viewModel.getAnswers(args.identifier, args.exerciseId)
    }

    private fun showAnswers(card: SessionCard) {
        val accentColor = card.accentColor()
        binding.closeIcon.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
        // The adapter's list is replaced as a whole by the items built from the card.
        adapter.submitList(card.simpleGenericItems(accentColor, false, this))
    }

    /**
     * The answers are one read-only page, so there is no page to move to.
     */
    override fun openNextPage() = Unit

    override fun openPreviousPage() = Unit
}
