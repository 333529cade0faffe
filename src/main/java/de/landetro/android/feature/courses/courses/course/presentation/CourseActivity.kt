/*
 * Shows one course passed in the intent arguments: its title in the collapsing toolbar, an
 * optional header image, its detail text, and a list of its items with a line drawn along them. An
 * injected presenter loads the course by id and calls back into this view through showCourse,
 * openTraining and markChanged. The activity forwards resume, pause, destroy and activity results
 * to the presenter. Injection must run before openCourse, since it creates the presenter and
 * attaches the view. The caller receives RESULT_OK only if the presenter reported a change.
 */
package de.landetro.android.feature.courses.courses.course.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.squareup.picasso.Picasso
import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.style
import de.landetro.android.feature.courses.courses.course.data.CourseData
import de.landetro.android.feature.courses.courses.course.data.CourseItem
import de.landetro.android.feature.courses.courses.course.presentation.di.CourseComponentBuilder
import de.landetro.android.feature.courses.courses.course.presentation.list.CourseAdapter
import de.landetro.android.feature.courses.courses.course.presentation.list.CourseItemListener
import de.landetro.android.feature.courses.courses.course.presentation.list.LineLayoutManager
import de.landetro.android.feature.courses.courses.course.presentation.list.LineView
import de.landetro.android.feature.courses.pricing.presentation.PricingNavigator
import de.landetro.android.feature.training.presentation.TrainingNavigator
import de.landetro.core.style.LandetroTypeface
import javax.inject.Inject
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout

class CourseActivity : BaseActivity(), CourseContract.CourseView, CourseItemListener {

    private val args: CourseActivityArgs by lazy { CourseActivityArgs.fromIntent(intent) }

    @Inject
    lateinit var presenter: CoursePresenter

    /**
     * Assigned in onCreate only after presenter.openCourse returns. Because showCourse adds to it,
     * course data must reach the view after that point.
     */
    private lateinit var courseAdapter: CourseAdapter

    private lateinit var pathLayoutManager: LineLayoutManager
    /**
     * Set only by markChanged and read in finish to decide the result.
     */
    private var courseChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course)
        // Creates the presenter and attaches this view, so it has to come before
        // presenter.openCourse below.
        injectDependencies()

        android.support.v4.app.a.b(this)

        findViewById<AppCompatTextView>(AppIds.ViewIds.details)
                .style(LandetroTypeface.BODY)

        setupCollapsingToolbar()

        val course = args.course

        findViewById<CollapsingToolbarLayout>(AppIds.ViewIds.collapsingToolbar)
                .title = course.title

        course.image?.let {
            loadHeaderImage(it)
        }

        findViewById<AppCompatTextView>(AppIds.ViewIds.details).text = course.detail

        presenter.openCourse(course.id)
        courseAdapter = CourseAdapter(this)
        setupCourseList()
    }

    private fun loadHeaderImage(imageUrl: String) {
        Picasso.with(this)
                .load(imageUrl)
                .e()
                .a()
                .c()
                .into(findViewById<AppCompatImageView>(AppIds.ViewIds.image))
    }

    private fun setupCollapsingToolbar() {
        setSupportActionBar(findViewById<Toolbar>(AppIds.ViewIds.toolbar))
        supportActionBar?.b(true)

        findViewById<CollapsingToolbarLayout>(AppIds.ViewIds.collapsingToolbar).let {
            it.setExpandedTitleTypeface(LandetroTypeface.BOLD_TEXT.loadTypeface(this))
            it.setCollapsedTitleTypeface(LandetroTypeface.BOLD_TEXT.loadTypeface(this))
            it.setExpandedTitleColor(Color.WHITE)
            it.setCollapsedTitleTextColor(Color.WHITE)
        }
    }

    private fun setupCourseList() {
        findViewById<RecyclerView>(AppIds.ViewIds.course).apply {
            pathLayoutManager = LineLayoutManager(context)
            layoutManager = pathLayoutManager
            isNestedScrollingEnabled = false
            itemAnimator = DefaultItemAnimator()
            adapter = courseAdapter
            // Every scroll recomputes the line points from the layout manager and hands them to
            // LineView, so the drawn line follows the items' current positions.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    this@CourseActivity.findViewById<LineView>(AppIds.ViewIds.lineView)
                            .setPoints(pathLayoutManager.getLinePoints(recyclerView))
                }
            })
        }
    }

    override fun showCourse(course: CourseData) {
        courseAdapter.add(course.course)
    }

    /**
     * Locked items open the pricing screen instead, so onCourseSelected receives only unlocked
     * items.
     */
    override fun onItemClicked(item: CourseItem) {
        if (item.isUnlocked()) {
            presenter.onCourseSelected(item)
        } else {
            startActivity(PricingNavigator.intentTo(this))
        }
    }

    override fun openTraining(id: String, title: String?) {
        // The training screen's result comes back through onActivityResult, which forwards it,
        // with request code 755, to the presenter.
        startActivityForResult(TrainingNavigator.openTrainingById(this, id, title), 755)
    }

    /**
     * setResult must run before super.finish for the caller to get RESULT_OK. Without markChanged,
     * the default cancelled result is returned.
     */
    override fun finish() {
        if (courseChanged) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewDetached()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The presenter is told of the visible screen here and in onPause. This is separate from the
     * single attachView call made during injection in onCreate.
     */
    override fun onResume() {
        super.onResume()
        presenter.onViewAttached()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun injectDependencies() {
        val component = CourseComponentBuilder
                .build()
                .applicationComponent(applicationComponent())
                .build()
        component.inject(this)
        presenter.attachView(this)
    }

    override fun markChanged() {
        courseChanged = true
    }

}
