/*
 * Shows a result's details as a list under a collapsing toolbar. Each subclass supplies
 * showDetails, which runs once the view is set up, and the view model's item list is fed into a
 * recycler adapter. Tapping a learn-more row passes the disorder's deeplink to the injected
 * navigator, and argument reads typed Parcelable arguments for subclasses.
 */
package de.landetro.results.ui.result.details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.viewBinding
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.results.R
import de.landetro.results.data.ResultDisorder
import de.landetro.results.databinding.FragmentBaseDetailsBinding
import de.landetro.results.ui.ResultsTypeFactory
import de.landetro.results.ui.result.details.list.DetailsItemsDecoration
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDetailsFragment :
    Hilt_BaseDetailsFragment(R.layout.fragment_base_details) {

    /**
     * Hilt fills this when the fragment attaches. The adapter's listener reads it only when a row
     * is clicked, so building the adapter earlier does not touch it.
     */
    @Inject
    lateinit var navigator: LinkNavigator
    private val viewModel: BaseDetailsViewModel by viewModels()

    private val binding by viewBinding(FragmentBaseDetailsBinding::bind)

    private val adapter = BaseListAdapter(
        ResultsTypeFactory(),
        clickListener = object : ResultDetailsListener {
            override fun learnMoreClicked(disorder: ResultDisorder) {
                disorder.deeplink?.let {
                    navigator.handleUrl(it)
                }
            }
        }
    )

    override fun shouldHideToolbar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()

        with(binding.baseDetailsToolbar) {
            backArrow.setOnClickListener { backPressed() }
            // Posted, so showDetails runs after the current layout pass instead of inside
            // onViewCreated.
            collapsingToolbar.post {
                showDetails()
            }
        }

        // Observed with the view lifecycle, so updates stop when the view is destroyed and start
        // again on a recreated view.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    inline fun <reified T : Parcelable> argument(key: String, function: (T) -> Unit) {
        arguments?.let {
            // Android 13 added the class-typed getParcelable, and older releases use the untyped
            // call. If the bundle or key is missing, the callback is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                key,
                T::class.java
            ) else it.getParcelable<T>(key)
        }
            ?.let {
                function.invoke(it)
            }
    }

    private fun setupRecycler() {
        with(binding.baseDetailsRecycler) {
            adapter = this@BaseDetailsFragment.adapter
            // With no item animator, a resubmitted list changes in place without animation.
            itemAnimator = null
            addItemDecoration(DetailsItemsDecoration(context))
            val recycler = this
            // The adapter is a fragment field and lives longer than the view. Detaching it when
            // the view lifecycle ends stops it from keeping the old RecyclerView referenced.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    recycler.adapter = null
                }
            })
        }
    }

    abstract fun showDetails()
}
