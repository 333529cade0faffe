package de.landetro.settings.ui.exercisepreview

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.NetworkAwareActivity
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.settings.R
import decoration.ListDividerDecoration
import javax.inject.Inject
import navigation.Navigator
import previews.ExercisePreviewAdapter
import previews.ExercisePreviewView
import exercise.preview.ExercisePreviewViewModel
import settingsbinding.ExercisePreviewBinding
import app.ui.SimpleTextWatcher

/**
 * Activity showing the exercise previews, which the user can filter through a search field.
 */
@AndroidEntryPoint
class ExercisePreviewActivity : NetworkAwareActivity(), ExercisePreviewView {

    @Inject
    lateinit var navigator: Navigator

    private val viewModel by viewModels<ExercisePreviewViewModel>()

    /**
     * NONE is enough because the binding is only touched from main-thread lifecycle and UI
     * callbacks.
     */
    private val binding: ExercisePreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ExercisePreviewBinding.inflate(layoutInflater)
    }

    /**
     * Built when the activity is constructed and given this activity as its ExercisePreviewView.
     */
    private val previewAdapter: ExercisePreviewAdapter = ExercisePreviewAdapter(this)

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
        // Hands the layout's error view to the NetworkAwareActivity base class.
        errorView = binding.errorView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ListDividerDecoration(
                    context
                )
            )
            adapter = previewAdapter
        }
        viewModel.apply {
            items.observe(
                this@ExercisePreviewActivity,
                Observer {
                    // Any new item list makes the list visible again, even if a loading update hid
                    // it earlier.
                    binding.recyclerView.isVisible = true
                    previewAdapter.submitItems(it)
                }
            )
            loading.observe(
                this@ExercisePreviewActivity,
                Observer {
                    // While loading, the list is hidden and the progress bar shown. When loading
                    // ends, the list reappears.
                    binding.recyclerView.isVisible = !it
                    binding.progressBar.isVisible = it
                }
            )
        }

        // The first load runs on every onCreate, so a recreated activity fetches the content
        // again.
        viewModel.loadContent()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so exactly one watcher is attached. Adding without removing would
        // stack duplicate filter calls.
        binding.searchField.removeTextChangedListener(searchWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding.searchField.addTextChangedListener(searchWatcher)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_exercise_preview, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                // Refresh runs the same load as onCreate, so the loading observer toggles the list
                // again.
                viewModel.loadContent()
                true
            }
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Initialized at construction, so it exists before onResume adds it. Each text change
     * re-filters the adapter's items.
     */
    private val searchWatcher = SimpleTextWatcher {
        previewAdapter.filter(it)
    }
}
