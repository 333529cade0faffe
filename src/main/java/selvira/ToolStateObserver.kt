/*
 * Applies one kind of view-model state to the fragment. Kind 0 submits the list, 1 sets the
 * progress bar, 2 shows or hides the error view, 3 opens a popup, 4 opts Batch in or out, and any
 * other value starts or stops AppsFlyer. Values arrive untyped and are cast, so pairing a kind
 * with the wrong stream throws ClassCastException.
 */
package selvira

import app.discover.list.ListItem
import app.network.ErrorInfo
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import com.appsflyer.AppsFlyerLib
import com.batch.android.Batch

class ToolStateObserver(
    private val fragment: SelviRaFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val f = fragment
        when (kind) {
            0 -> {
                val it = value as List<ListItem>?
                f.toolsAdapter.submitList(it)
            }
            1 -> {
                val it = value as Boolean
                val b = f.binding
                com.bumptech.glide.c_2.K(b.loading, it)
            }
            2 -> {
                val it = value as ErrorInfo?
                val b = f.binding
                if (it != null) {
                    b.errorView.showError(it)
                    com.bumptech.glide.c_2.p0(b.errorView)
                } else {
                    com.bumptech.glide.c_2.M(b.errorView)
                }
            }
            3 -> {
                val it = value as Boolean
                if (it) {
                    // No dialog opens when the fragment has no context, and a false value never
                    // closes one.
                    val ctx = f.context ?: return
                    PopupConfig(ctx).apply {
                        titleRes = 2131951832
                        messageRes = 2131951827
                        setText(ButtonStyle.PRIMARY,
                            ctx.getString(2131951716))
                        setStyle(ButtonStyle.PRIMARY, AlertButtonStyle.PRIMARY)
                    }.also { config ->
                        PopupDialog(config).show()
                    }
                }
            }
            4 -> {
                val it = value as Boolean
                // requireActivity throws if the fragment is not attached.
                val activity = f.requireActivity()
                if (it) {
                    // Opt-in and onStart run only when Batch is currently opted out, so repeated
                    // true values do nothing.
                    if (Batch.isOptedOut(activity)) {
                        Batch.optIn(activity)
                        Batch.onStart(activity)
                    }
                } else if (!Batch.isOptedOut(activity)) {
                    Batch.optOut(activity)
                }
            }
            else -> {
                val it = value as Boolean
                val ctx = f.requireContext()
                // Starting initialises the shared AppsFlyer instance and stores its UID in a
                // static field, and stopping clears that field.
                if (it) {
                    val instance = AppsFlyerLib.getInstance()
                    instance.init("YOUR_APPSFLYER_DEV_KEY", null, ctx)
                    instance.start(ctx)
                    com.bumptech.glide.d_2.a = instance.getAppsFlyerUID(ctx)
                } else {
                    AppsFlyerLib.getInstance().stop(true, ctx)
                    com.bumptech.glide.d_2.a = null
                }
            }
        }
    }
}
