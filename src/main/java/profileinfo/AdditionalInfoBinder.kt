/*
 * Function object that binds an inflated view to FragmentAdditionalInfoBinding for the viewBinding
 * delegate.
 */
package profileinfo

import android.view.View
import de.landetro.profile.databinding.FragmentAdditionalInfoBinding

object AdditionalInfoBinder : (View) -> FragmentAdditionalInfoBinding {
    override fun invoke(view: View) = FragmentAdditionalInfoBinding.bind(view)
}
