/*
 * Runs one of three fragment reactions, chosen by kind. Kind 0 hides the loading view and the
 * keyboard, then shows a one-button popup. Kind 1 clears the view model's loading flag and
 * navigates. Any other kind replaces the adapter's items with the received list.
 */
package onboarding.gallalix

import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.support3.CommonUtils
import com.bumptech.glide.c_2
import de.landetro.onboarding.gallalix.OnboardingGallalixFragment

class GallalixCallback(
	private val fragment: OnboardingGallalixFragment,
	private val kind: Int,
) : (Any?) -> Any {
	override fun invoke(p1: Any?): Any =
		when (kind) {
			0 -> {
				// The cast only checks that the argument is Unit; any other value throws
				// ClassCastException.
				p1 as Unit
				val loading = fragment.binding.loading
				c_2.K(loading, false)
				fragment.activity?.let { CommonUtils.hideKeyboard(it) }
				val context = fragment.requireContext()
				val config = PopupConfig(context)
				config.setTitle(2131951832)
				config.setMessage(2131951827)
				val style = ButtonStyle.PRIMARY
				config.setButtonText(style, context.getString(2131951716))
				config.setButtonStyle(style, AlertButtonStyle.PRIMARY)
				PopupDialog(config).show()
				Unit
			}

			1 -> {
				p1 as Unit
				fragment.viewModel.loading.setValue(false)
				c_2.y(fragment).navigate(2131361868, null)
				Unit
			}

			else -> {
				fragment.adapter.setItems(p1 as List<*>)
				Unit
			}
		}
}
