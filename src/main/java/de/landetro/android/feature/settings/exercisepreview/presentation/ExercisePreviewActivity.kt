/*
 * Shows a list of exercise previews and lets the user open one or reload the list from the menu.
 * onCreate inflates the layout and configures the toolbar and the RecyclerView. It then injects
 * the presenter and attaches this activity to it as its view. The presenter drives the screen
 * through showLoading, hideLoading and showExercises, and the activity forwards onResume, onPause
 * and onDestroy to it. Taps on list items come back through openExercise, because the adapter
 * receives this activity as its click listener.
 */
package de.landetro.android.feature.settings.exercisepreview.presentation

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.base.items.ItemSpacingDecoration
import de.landetro.android.feature.common.extensions.hide
import de.landetro.android.feature.common.extensions.setTypeface
import de.landetro.android.feature.common.extensions.show
import de.landetro.android.feature.settings.exercisepreview.model.ExercisePreviewItem
import de.landetro.android.feature.settings.exercisepreview.presentation.di.ExercisePreviewComponent
import de.landetro.android.feature.training.presentation.createIntent
import de.landetro.core.style.LandetroTypeface
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_exercise_preview.*

/**
 * Activity for displaying an exercise preview.
 */
class ExercisePreviewActivity : BaseActivity(), ExercisePreviewContract.View, ExerciseClickListener {

    // Built when the activity is constructed, before any view exists; it reaches the screen only
    // when setupRecyclerView binds it to the list.
    private val adapter = ExercisePreviewAdapter(this)

    @Inject
    lateinit var presenter: ExercisePreviewPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_exercise_preview)

        setupToolbar()
        setupRecyclerView()

        // Runs after the layout, toolbar and list are set up, so the presenter is attached only
        // once the views it calls into exist.
        injectDependencies()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.exercise_preview_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Relies on onCreate having injected the presenter; reading a lateinit property that was
        // never set throws instead of returning null.
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.refresh -> {
                // Returning true marks the menu event as handled, so it does not reach the base
                // class.
                presenter.refresh()
                return true
            }
            android.R.id.home -> {
                // The home button, enabled in setupToolbar, behaves exactly like the system back
                // button.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun openExercise(exercise: ExercisePreviewItem) {
        // Passes the tapped item's id to createIntent from the training feature, with fromPreview
        // set to true.
        startActivity(createIntent(this, exercise.id, null, fromPreview = true))
    }

    override fun showExercises(exerciseList: List<ExercisePreviewItem>) {
        adapter.setItems(exerciseList)
    }

    override fun showLoading() {
        loading.show()
    }

    override fun hideLoading() {
        loading.hide()
    }

    private fun setupToolbar() {
        toolbarTitle.setTypeface(LandetroTypeface.TITLE)

        setSupportActionBar(toolbar)
        setupActionBar()

        setHomeEnabled(true)
        // The default action bar title is hidden; the toolbarTitle view, given the title typeface
        // above, is handed to setToolbarTitle instead.
        setTitleVisible(false)
        setToolbarTitle(toolbarTitle)
    }

    private fun setupRecyclerView() {
        // Tells the RecyclerView that changes to its items never change its own size, so it can
        // skip measuring itself again.
        exercises.setHasFixedSize(true)
        exercises.layoutManager = LinearLayoutManager(this)
        exercises.addItemDecoration(ItemSpacingDecoration(this))
        exercises.adapter = adapter
    }

    override fun injectDependencies() {
        ExercisePreviewComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)

        // Must follow inject, since presenter is only assigned there.
        presenter.attach(this)
    }
}
