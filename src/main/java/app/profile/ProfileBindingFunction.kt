/*
 * Binds an inflated profile view to FragmentProfileBinding; the shared BINDER instance feeds the
 * fragment's binding delegate.
 */
package app.profile

import android.view.View
import de.landetro.profile.databinding.FragmentProfileBinding

class ProfileBindingFunction : Function1<View, FragmentProfileBinding> {
    override fun invoke(view: View): FragmentProfileBinding {
        return FragmentProfileBinding.bind(view)
    }

    companion object {
        val BINDER = ProfileBindingFunction()
    }
}
