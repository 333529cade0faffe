/*
 * Shows the crisis counseling screen with two buttons. In onViewCreated, the info button gets mode
 * 0 of HotlineFragmentClickListener, which opens the counseling site. The left button gets mode 1,
 * which requests the hotline number. View-model events are observed through ResultHandler for as
 * long as the view exists. The navigator is lateinit and must be assigned before the info button
 * is clicked.
 */
package hotline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.ObserverFunctionWrapper
import app.clinic.BaseFragment
import app.deeplink.ResultHandler
import app.deeplink2.DeepLinkHandler
import de.landetro.profile.R

class HotlineFragment : BaseFragment(4) {
    lateinit var navigator: DeepLinkHandler
    val viewModel: HotlineViewModel by viewModels()
    override fun getTitleRes(): Int? = R.string.menu_labels_crisis_counseling

    private val binding by com.bumptech.glide.d_2.K(this, HotlineBindingFactory.instance)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // p0 is applied to the info button only when the check with "DE" and "AT" returns true.
        if (com.bumptech.glide.d_2.w(requireContext(), "DE", "AT")) {
            com.bumptech.glide.c_2.p0(binding.infoButton)
        }
        binding.infoButton.setOnClickListener(HotlineFragmentClickListener(this, 0))
        binding.leftButton.setOnClickListener(HotlineFragmentClickListener(this, 1))
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, even though
        // the fragment itself may live on.
        viewModel.events.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(ResultHandler(this, 8), 0)
        )
    }

    companion object
}
