/*
 * Shows one single course: the header comes straight from the Single passed in the intent, and the
 * item list is filled later by the presenter. onCreate sets the layout, injects and attaches the
 * presenter, fills the toolbar and header, then asks the presenter to load that single by id. The
 * presenter answers through showSingle, which hands the items to the adapter. Item clicks come
 * back through SingleItemListener, and openTraining starts the training screen. Pause, resume and
 * destroy are passed on to the presenter.
 */
package de.landetro.android.feature.courses.singles.single.presentation

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.MenuItem
import com.squareup.picasso.Picasso
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.dimenPixels
import de.landetro.android.feature.courses.pricing.presentation.PricingNavigator
import de.landetro.android.feature.courses.singles.single.model.Single
import de.landetro.android.feature.courses.singles.single.model.SingleListItem
import de.landetro.android.feature.courses.singles.single.presentation.di.DaggerSingleComponent
import de.landetro.android.feature.training.presentation.TrainingNavigator
import de.landetro.core.style.LandetroTypeface
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_single.*

class SingleActivity : BaseActivity(), SingleContract.SingleView, SingleItemListener {

    @Inject
    lateinit var presenter: SinglePresenter

    // Built when the activity is constructed, with the activity as its click listener, so it
    // already exists when showSingle arrives.
    private val adapter = SingleAdapter(this)
    // Lazy, so the intent is only read on first use in onCreate, once the activity has its intent.
    private val args by lazy { SingleActivityArgs.fromIntent(intent) }

    override fun injectDependencies() {
        DaggerSingleComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)

        // Attaching right after injection gives the presenter a view before load is called in
        // onCreate.
        presenter.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single)
        // Must follow setContentView and come before any presenter call, since presenter is
        // lateinit and fails until injected.
        injectDependencies()

        pageTitle.applyTypeface(LandetroTypeface.BOLD_TEXT)
        details.applyTypeface(LandetroTypeface.BODY)

        setupToolbar()
        val single = args.single()

        toolbarTitle.text = single.title()
        // The icon is only requested when the single has a URL; otherwise the icon view keeps its
        // layout state.
        single.iconUrl()?.let { loadIcon(it) }
        pageTitle.text = single.title()
        details.text = single.description()

        // Load starts before the list has its adapter. Results still show because showSingle
        // writes into the adapter field, which setupRecyclerView attaches right after.
        presenter.load(single.id())
        setupRecyclerView()
    }

    // The up arrow turned on in setupToolbar acts like the back button.
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun showSingle(single: Single) {
        adapter.setItems(single.items())
    }

    // Only free items reach the presenter; any other item opens the pricing screen.
    override fun onSingleItemClicked(item: SingleListItem) {
        when {
            item.isFree() -> presenter.onItemClicked(item)
            else -> startActivity(PricingNavigator.intent(this))
        }
    }

    override fun openTraining(id: String) {
        startActivity(TrainingNavigator.intent(this, id))
    }

    private fun loadIcon(url: String) {
        // Loads the image with Picasso into the icon view, using the single_image_width dimension
        // as a pixel value.
        Picasso.with(this)
                .load(url)
                .e()
                .a(0, dimenPixels(R.dimen.single_image_width))
                .into(icon)
    }

    private fun setupToolbar() {
        toolbarTitle.applyTypeface(LandetroTypeface.TITLE)
        // Gives the custom toolbar title view to the base activity's titleView before the toolbar
        // becomes the action bar.
        titleView = toolbarTitle
        setSupportActionBar(toolbar)
        showHomeAsUp(true)
        showTitle(false)
    }

    private fun setupRecyclerView() {
        // With nested scrolling off, the list does not pass nested scroll events to a parent.
        singles.isNestedScrollingEnabled = false
        singles.itemAnimator = DefaultItemAnimator()
        singles.adapter = adapter
    }

}
