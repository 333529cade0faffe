/*
 * A dialog fragment that shows a churn offer passed in its arguments as a WeldeDex, lists its
 * products through ProductAdapter, and forwards buyProduct to WeldeDexViewModel. onViewCreated
 * reads the offer and hands it to the view model, or dismisses when it is missing. It then wires
 * the adapter into the bound root view and observes the items, purchase result and loading state.
 * Analytics events mark showing, screen view and dismissal, and navigate forwards routes to the
 * injected navigator.
 */
package de.landetro.paywall.ui.churn

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import de.landetro.paywall.R
import de.landetro.paywall.data.WeldeDex

import unnamed.Analytics
import unnamed.BaseDialogFragment
import unnamed.ChurnOfferHelper
import unnamed.DialogShowListener
import unnamed.ItemDiffCallback
import unnamed.NavigationTarget
import unnamed.Navigator
import unnamed.ProductAdapter
import unnamed.RecyclerDivider
import unnamed.RouteNavigator
import unnamed.SdkBundle
import unnamed.SdkFlags
import unnamed.ThemedDialog
import unnamed.ViewBindings

class WeldeDexDialog : BaseDialogFragment(0),
    NavigationTarget {
    /**
     * Must be set before navigate runs; navigate casts it to RouteNavigator, so any other
     * Navigator type throws ClassCastException.
     */
    lateinit var navigator: Navigator

    private val viewModel by viewModels<WeldeDexViewModel>()

    private val adapter = ProductAdapter(ItemDiffCallback(16), this, null)

    /**
     * Bound through the shared BindingReference.instance; binding.root receives the adapter and
     * divider, so the layout's root must accept them.
     */
    private val binding by ViewBindings.viewBinding(this, BindingReference.instance)

    var offerHelper: ChurnOfferHelper? = null

    fun buyProduct() {
        viewModel.buyProduct()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedDialog(requireContext(), theme).apply {
            setOnShowListener(DialogShowListener())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.churn_offer_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get offer from arguments.
        val arguments = arguments
        if (arguments != null) {
            // In the OFFER_KEY branch a value that is not a WeldeDex becomes null through as?,
            // which leads to the dismissal below.
            val parcelable: Parcelable? = if (SdkFlags.useTypedParcelable) {
                SdkBundle.readParcelable(arguments) as Parcelable?
            } else {
                arguments.getParcelable<Parcelable>("OFFER_KEY") as? WeldeDex
            }
            val offer = parcelable as WeldeDex?

            if (offer != null) viewModel.getOffer(offer) else dialog?.dismiss()
        } else {
            dialog?.dismiss()
        }

        Analytics.logEvent("promotion_offer_shown", mapOf("promotion_type" to "churn"))

        binding.root.apply {
            adapter = this@WeldeDexDialog.adapter
            addItemDecoration(RecyclerDivider(context))
        }

        viewModel.items.observe(this) { items ->
            adapter.submitList(items)
        }

        // Only a true result closes the dialog; false leaves it open.
        viewModel.purchaseResult.observe(this) { success ->
            if (success) {
                dismiss()
            }
        }

        // The adapter's loading flag follows the view model's loading state.
        viewModel.loading.observe(this) { loading ->
            adapter.loading = loading.isLoading()
        }
    }

    /**
     * Log screen view.
     */
    override fun onResume() {
        super.onResume()
        Analytics.setScreen("churn_offer", "WeldeDexDialog")
    }

    /**
     * Log dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Analytics.logEvent("promotion_offer_dismissed", mapOf("promotion_type" to "churn"))
        super.onDismiss(dialog)
    }

    /**
     * Navigates to a target route.
     */
    override fun navigate(target: String) {
        (navigator as RouteNavigator).openRoute(target)
    }

    companion object
}
