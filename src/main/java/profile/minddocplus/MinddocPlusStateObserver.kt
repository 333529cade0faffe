/*
 * One callback class renders both of the fragment's LiveData streams, with `kind` choosing the
 * cast and the views touched. Kind 0 fills four text views from a SubscriptionStatus and sets up
 * the manage button. Any other kind treats the value as ErrorInfo and passes it to errorView.
 */
package profile.minddocplus

import android.view.View
import app.network.ErrorInfo
import app.offers.model.SubscriptionStatus
import com.bumptech.glide.c_2

class MinddocPlusStateObserver(
    private val fragment: MinddocPlusFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A kind that does not match the stream's value type fails with ClassCastException at the
        // cast.
        when (kind) {
            0 -> {
                val it = p1 as SubscriptionStatus
                c_2.l0(fragment.binding.title, it.title)
                c_2.l0(fragment.binding.subtitle, it.description)
                c_2.l0(fragment.binding.dateText, it.dateText)
                c_2.l0(fragment.binding.type, it.subscriptionText)
                // If either the text or the URL is null or empty, the button is left as it was.
                if (!it.manageButtonText.isNullOrEmpty() && !it.manageButtonUrl.isNullOrEmpty()) {
                    val text = it.manageButtonText!!
                    // The click captures this status; a later emission replaces it through
                    // setOnClickListener.
                    val onClick = { fragment.onManageClicked(it) }
                    val button = fragment.binding.button
                    c_2.p0(button)
                    val listener: (View) -> Unit = { onClick() }
                    button.text = text
                    button.setOnClickListener { view -> listener(view) }
                }
            }
            else -> {
                val it = p1 as ErrorInfo
                fragment.binding.errorView.apply {
                    showError(it)
                    c_2.p0(this)
                }
            }
        }
    }
}
