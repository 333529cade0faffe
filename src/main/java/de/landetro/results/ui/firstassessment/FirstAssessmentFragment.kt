/*
 * Shows the details of one result, chosen by a deeplink in the fragment arguments. When the view
 * is created, it reads the deeplink, stores its id in the view model and starts the fetch. The
 * details LiveData then sets the collapsing toolbar title and the adapter's dataset. The toolbar
 * and app bar go back to their layout heights whenever insets are applied.
 */
package de.landetro.results.ui.firstassessment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import de.landetro.android.ui.MainActivity
import de.landetro.common.style.LandetroTypeface
import de.landetro.results.R
import de.landetro.results.api.ResultsDeeplink
import de.landetro.results.databinding.FragmentFirstAssessmentBinding
import unnamed.ArgumentParcels
import unnamed.BaseFragment
import unnamed.CustomToolbarOwner
import unnamed.ItemFactory
import unnamed.ListItemDecoration
import unnamed.ProductAdapter
import unnamed.SdkFlags
import unnamed.applyTypeface
import unnamed.findActivity
import unnamed.setInsetListener
import unnamed.viewBinding

class FirstAssessmentFragment : BaseFragment(13), CustomToolbarOwner {
    private val viewModel: FirstAssessmentViewModel by viewModels()
    private val binding by viewBinding(FragmentFirstAssessmentBinding::bind)
    private var mainActivity: MainActivity? = null

    private val adapter: ProductAdapter = ProductAdapter(ItemFactory {
        when (it) {
            else -> throw NotImplementedError(it::class.java.simpleName)
        }
    }, this, null)

    override val shouldUseCustomToolbar: Boolean
        get() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context.findActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Both heights are read once, before the inset listener is set, so each inset callback
        // restores the two bars to the heights the layout gave them.
        val toolbarHeight = binding.toolbar.layoutParams.height
        val appBarHeight = binding.appBarLayout.layoutParams.height

        binding.appBarLayout.setInsetListener {
            binding.toolbar.updateLayoutParams {
                height = toolbarHeight
            }

            binding.appBarLayout.updateLayoutParams {
                height = appBarHeight
            }
        }

        binding.collapsingToolbar.applyTypeface(LandetroTypeface.EXTRA_BOLD_TEXT.getTypeface(binding.collapsingToolbar.context))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            ListItemDecoration(binding.recyclerView.context!!)
        )

        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        // The back arrow leaves the screen through the base class's navigateBack.
        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // The observer is bound to the view lifecycle, so updates stop reaching the binding once
        // the view is destroyed.
        viewModel.details.observe(viewLifecycleOwner, Observer {
            binding.collapsingToolbar.title = it.name
            adapter.dataset = it.items
        })

        // With no arguments or no stored deeplink, no fetch runs and the list stays empty.
        arguments?.let { args ->
            // Typed lookup where the flag allows it, otherwise the untyped lookup with a type check
            val parcelable: Parcelable? = if (SdkFlags.useTypedParcelables) {
                ArgumentParcels.readResultsDeeplink(args) as Parcelable?
            } else {
                // as? turns a value of another type into null instead of throwing.
                args.getParcelable<Parcelable>("result_deeplink") as? ResultsDeeplink
            }
            (parcelable as ResultsDeeplink?)?.let {
                // The id must be set first, because fetchDetails loads by the current id.
                viewModel.id = it.id
                viewModel.fetchDetails()
            }
        }
    }
}
