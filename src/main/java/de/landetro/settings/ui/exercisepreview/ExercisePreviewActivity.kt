/*
 * Shows the exercise previews in a list that can be filtered by search text, and opens a preview
 * when one is tapped. onCreate sets up the toolbar and list, observes the view model's items and
 * loading state, and starts the first load. Each new list replaces the adapter's unfiltered copy
 * and is shown unfiltered. Search text is sent to the adapter's filter only while the screen is
 * resumed. Refresh from the menu reloads the list through the same view model call.
 */
package de.landetro.settings.ui.exercisepreview

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.settings.R
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.VerticalLineItemDecoration
import de.landetro.settings.data.ExercisePreview
import javax.inject.Inject
import de.landetro.settings.databinding.ActivityExercisePreviewBinding as ExercisePreviewBinding
import app.ui.SimpleTextWatcher

/**
 * Activity showing the exercise previews, which the user can filter through a search field.
 */
@AndroidEntryPoint
class ExercisePreviewActivity : Hilt_ExercisePreviewActivity(), ExercisePreviewListener {

    @Inject
    lateinit var navigator: LinkNavigator

    private val viewModel by viewModels<ExercisePreviewViewModel>()

    /**
     * The binding is created on its first use, which is setContentView in onCreate. It is only
     * used on the main thread, so the lazy does no locking.
     */
    private val binding: ExercisePreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ExercisePreviewBinding.inflate(layoutInflater)
    }

    /**
     * The activity itself is the click listener, so taps come back to onExercisePreviewClicked.
     */
    private val previewAdapter: ExerciseAdapter = ExerciseAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                show()
            }
        }
        binding.exercises.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                VerticalLineItemDecoration(
                    context
                )
            )
            adapter = previewAdapter
        }
        viewModel.apply {
            items.observe(
                this@ExercisePreviewActivity,
                Observer {
                    binding.exercises.isVisible = true
                    // originalList is set before submitList so that later searches filter the full
                    // list rather than an already filtered one.
                    previewAdapter.originalList = it
                    previewAdapter.submitList(it)
                }
            )
            loading.observe(
                this@ExercisePreviewActivity,
                Observer {
                    // Loading hides the list and shows the spinner; when loading ends it is the
                    // other way round.
                    binding.exercises.isVisible = !it
                    binding.loading.isVisible = it
                }
            )
        }

        viewModel.getExercisesList()
    }

    override fun onPause() {
        super.onPause()
        // The watcher is removed here and added again in onResume, so each resume registers it
        // once and text changes are not handled while paused.
        binding.search.removeTextChangedListener(searchWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding.search.addTextChangedListener(searchWatcher)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_exercise_preview, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                viewModel.getExercisesList()
                true
            }
            android.R.id.home -> {
                // The toolbar's up arrow is handled with backPressed(), not with up navigation.
                backPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val searchWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            previewAdapter.filter.filter(s)
        }
    }

    override fun onExercisePreviewClicked(exercise: ExercisePreview) {
        // Opens the exercise in preview mode, using only its id.
        navigator.openExercise(exercise.id, isPreview = true)
    }
}
