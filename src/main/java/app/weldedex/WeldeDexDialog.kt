/*
 * Shows the churn offer as a themed bottom-sheet dialog whose content is a list of paywall items
 * driven by WeldeDexPresenter. The offer arrives as a parcelable under KEY in the arguments;
 * onViewCreated links the presenter to this dialog, fills the list and asks getOfferProducts for
 * the offer's product. The presenter is registered with EventBus in onResume and unregistered in
 * onDestroy, where its three use cases are also disposed. The presenter must be assigned before
 * onViewCreated runs, since that and the later callbacks read it.
 */
package app.weldedex

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import adapterutil.AdapterUtils

import analytics.AnalyticsLogger

import app.offers.model.WeldeDex
import app.paywall.items.CloseButtonItem
import app.paywall.items.PaywallItem
import app.paywall.items.SpacingDecoration
import app.ui.widget.BottomSheetShowListener
import app.util.StringUtils

import com.bumptech.glide.d_2

import de.landetro.paywall.R

import dialogs.ThemedDialog

import listadapter.ItemAdapter

import org.greenrobot.eventbus.EventBus

import paywall.ui.ItemSelectionHandler
import paywall.ui.OfferMappingCallback

import results.ui.items.ViewActionRunner

import java.util.LinkedList

class WeldeDexDialog : PaymentView() {

    companion object {
        /**
         * Argument key under which the caller passes the WeldeDex offer to show.
         */
        const val KEY: String = "OFFER_KEY"
    }

    private val binding by d_2.K(this, WeldeDexBinder.binder)

    /**
     * Reading it before it is assigned throws, as with any lateinit property.
     */
    internal lateinit var presenter: WeldeDexPresenter

    override
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ThemedDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.churn_offer_dialog, container, false)
    }

    override
    fun onDestroy() {
        // Disposes each of the presenter's three use cases before the base class teardown.
        presenter.getOfferProducts.dispose()
        presenter.buyProduct.dispose()
        presenter.purchase.dispose()
        // The check skips unregistering a presenter that was never registered, for example if
        // onResume never ran.
        if (EventBus.getDefault().isRegistered(presenter)) {
            EventBus.getDefault().unregister(presenter)
        }
        super.onDestroy()
    }

    override
    fun onDismiss(dialog: DialogInterface) {
        // Logged on every dismissal, including the one onViewCreated triggers when no offer is
        // passed.
        AnalyticsLogger.logEvent("promotion_offer_dismissed", "promotion_type", "churn")
        super.onDismiss(dialog)
    }

    /**
     * Built when the dialog object is constructed, before any view exists; its item list is later
     * replaced through AdapterUtils by this dialog and by the presenter.
     */
    internal val adapter = ItemAdapter().apply {
        selectionHandler = ItemSelectionHandler(this@WeldeDexDialog, 1)
        var hooks = eventHooks
        // eventHooks may start as null, so a new list is created and assigned before the
        // close-button hook is added.
        if (hooks == null) {
            hooks = LinkedList()
            eventHooks = hooks
        }
        hooks.add(
            CloseButtonItem(ViewActionRunner(this@WeldeDexDialog, 24))
        )
    }

    override fun onPause() {
        presenter
        super.onPause()
    }

    override
    fun onResume() {
        super.onResume()
        // Logs a screen_view event for the churn_offer screen, with screen_name and screen_class
        // put into the bundle explicitly.
        val analytics = StringUtils.getAnalytics(
            "churn_offer",
            "screenName",
            "WeldeDexDialog",
            "screenClass"
        )
        val bundle = StringUtils.createBundle(
            "screen_name",
            "key",
            "churn_offer",
            "value"
        )
        bundle.putString("screen_name", "churn_offer")
        bundle.putString("screen_class", "WeldeDexDialog")
        analytics.a(bundle, "screen_view")
        // The guard is needed because EventBus throws when an already registered subscriber is
        // registered again, and onResume runs on every return to the screen.
        if (!EventBus.getDefault().isRegistered(presenter)) {
            EventBus.getDefault().register(presenter)
        }
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links the presenter back to this dialog so updateView can reach the adapter.
        presenter.view = this

        val offer = arguments?.let {
            // On UPSIDE_DOWN_CAKE and newer the typed getParcelable is used; older versions cast
            // the untyped result, which gives null if it is not a WeldeDex.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelable(KEY, WeldeDex::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY) as? WeldeDex
            }
        }
        if (offer != null) {

            // Copies the presenter's one-item list and inserts PaywallItem(3) at index 1, giving
            // the features item then PaywallItem(3); updateView later rebuilds the list with
            // PaywallItem(1) in that slot.
            val items = presenter.items.toMutableList()
            items.add(1, PaywallItem(3))
            AdapterUtils.setItems(adapter.itemList, items)

            // Requests only the product named by the offer, with a callback that holds the
            // presenter and the offer's tag.
            presenter.getOfferProducts.execute(
                OfferMappingCallback(presenter, offer.tag),
                listOf(offer.productId)
            )
        } else {
            // Without an offer the dialog closes, but the shown event and the recycler setup below
            // still run.
            dialog?.dismiss()
        }
        AnalyticsLogger.logEvent("promotion_offer_shown", "promotion_type", "churn")
        // Attaches the adapter built at construction and a spacing decoration to the recycler
        // view.
        binding.recyclerView.run {
            this.adapter = this@WeldeDexDialog.adapter
            addItemDecoration(
                SpacingDecoration(context)
            )
        }
    }
}
