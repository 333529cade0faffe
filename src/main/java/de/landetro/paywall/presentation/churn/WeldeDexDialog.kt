/*
 * Shows a churn offer as a fullscreen bottom-sheet list and relays between the user and the offer
 * presenter. The offer travels in the fragment arguments set by newInstance and is read back in
 * onViewCreated. From there it goes to the presenter, which fills the list through setItems.
 * Lifecycle callbacks are forwarded to the presenter. The dialog closes on a missing offer, the
 * header close event or a finished purchase, and logs a dismissal event when dismissed.
 */
package de.landetro.paywall.presentation.churn

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.fullscreenDialog
import de.landetro.common.view.viewBinding
import de.landetro.paywall.R
import de.landetro.paywall.data.WeldeDex
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.databinding.WeldeDexDialogBinding
import de.landetro.paywall.presentation.getPaymentFailedPopup
import de.landetro.paywall.presentation.churn.list.ChurnHeaderCloseClickEvent
import de.landetro.paywall.presentation.churn.list.WeldeDexDecoration
import de.landetro.thirdpartytracking.AppsFlyerUtils
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class WeldeDexDialog : Hilt_WeldeDexDialog(), WeldeDexContract.View {

    companion object {
        private const val OFFER_KEY = "OFFER_KEY"

        /**
         * Keeping the offer as a Parcelable argument lets it survive the framework recreating the
         * fragment, which a constructor parameter would not.
         */
        fun newInstance(offer: WeldeDex) = WeldeDexDialog().apply {
            arguments = Bundle().apply {
                putParcelable(OFFER_KEY, offer)
            }
        }
    }

    @Inject
    lateinit var presenter: WeldeDexPresenter

    private val binding: WeldeDexDialogBinding by viewBinding(WeldeDexDialogBinding::bind)
    /**
     * Created with the fragment rather than the view, so the init hooks can attach before any view
     * exists and items pushed early are kept.
     */
    private val adapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    init {
        // Any item click goes to the presenter, and its Boolean tells the adapter whether the
        // click was consumed.
        adapter.onClickListener = { _, _, item, _ -> presenter.itemClick(item) }
        adapter.addEventHook(ChurnHeaderCloseClickEvent { dialog?.dismiss() })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        fullscreenDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.churn_offer_dialog, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = super.onViewCreated(view, savedInstanceState).also {
        // Must run before getOffer so the presenter has a view to push items to.
        presenter.setView(this)

        arguments?.let {
            // From API 33 the typed lookup is used. Older versions use the deprecated call with a
            // safe cast, so a value of another type becomes null.
            val offer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(OFFER_KEY, WeldeDex::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(OFFER_KEY) as? WeldeDex?
            }

            // A missing offer only closes the dialog; the shown event and setupView below still
            // run.
            if (offer == null) {
                dialog?.dismiss()
            } else {
                presenter.getOffer(offer)
            }
        } ?: dialog?.dismiss()

        // Logged on every view creation, including when the dialog is already closing for lack of
        // an offer.
        FirebaseAnalyticsUtils.event(
            "promotion_offer_shown",
            "promotion_type", "churn"
        )

        // Attaching the adapter after getOffer loses nothing, since setItems writes into the
        // adapter that already exists.
        setupView()
    }

    override fun onResume() = super.onResume().also {
        FirebaseAnalyticsUtils.screen("churn_offer", "WeldeDexDialog")
        presenter.resume()
    }

    override fun onPause() {
        // The presenter is paused before the fragment's own pause, the mirror of resume running
        // after super.
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        FirebaseAnalyticsUtils.event(
            "promotion_offer_dismissed",
            "promotion_type", "churn"
        )

        super.onDismiss(dialog)
    }

    private fun setupView() {
        with(binding.churnItems) {
            adapter = this@WeldeDexDialog.adapter
            addItemDecoration(WeldeDexDecoration(context))
        }
    }

    override fun setItems(items: List<IItem<out RecyclerView.ViewHolder>>) {
        // Diffs the new list against the current items and dispatches only the changes, instead of
        // rebinding everything.
        FastAdapterDiffUtil.set(adapter.itemAdapter, items)
    }

    override fun showPaymentFailedPopup() {
        // Skipped silently when the fragment is detached and has no context.
        context?.getPaymentFailedPopup()?.show()
    }

    override fun productBought(
        product: ProductType,
        sendMarketingTrackingEvent: Boolean,
        sendFirebaseEvent: Boolean
    ) {
        // Tracking needs a context and is skipped when detached, but the dismiss below still runs.
        context?.also { ctx ->
            if (sendMarketingTrackingEvent) {
                AppsFlyerUtils.trackPurchase(
                    ctx,
                    product.product.productId,
                    product.priceCurrencyCode,
                    product.priceDouble
                )
            }

            if (sendFirebaseEvent) {
                FirebaseAnalyticsUtils.setFirebasePremiumProperty(true)
            }
        }

        dialog?.dismiss()
    }
}
