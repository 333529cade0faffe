/*
 * Shows subscription information: once the view exists, it makes the error view's retry repeat the
 * subscription request, observes the view model's subscription and user state, then requests
 * subscription state.
 */
package de.landetro.profile.ui.minddocplus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import de.landetro.profile.databinding.FragmentMinddocPlusBinding
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ThemedScreen
import unnamed.ViewModelFactory
import unnamed.viewBinding

class MindDocPlusFragment : BaseFragment(), ThemedScreen {

    override val logTag = "MindDocPlusFragment"
    override val screenName = "subscription_info"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(FragmentMinddocPlusBinding::bind)
    private val viewModel by viewModels<MindDocPlusViewModel>()

    override val themeResId: Int
        get() = 2132017851

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry repeats the first load's request, so a failed load can be tried again without
        // recreating the screen.
        binding.errorView.setRetryListener { viewModel.subscriptionState() }

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.subscriptions.observe(
            viewLifecycleOwner,
            Observer { resource -> handleSubscriptionState(resource) }
        )

        viewModel.userState.observe(
            viewLifecycleOwner,
            Observer { state -> handleUserState(state) }
        )

        // Runs after both observers are registered, so this request's results reach the handlers.
        viewModel.subscriptionState()
    }
}
