/*
 * Base for results detail screens, which show a list below a results card. onViewCreated attaches
 * a CategoryListAdapter to the list and detaches it when the view is destroyed. It also turns off
 * item animations, adds spacing, and hooks the card icon click and a posted toolbar task. Finally
 * it sends the view model's events to a ResultHandler. Subclasses supply populateItems.
 */
package app.ui.results

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.adapter.SyncUser
import app.clicks.ClickDispatcher
import app.clinic.BaseFragment
import app.deeplink.ResultHandler
import app.deeplink2.DeepLinkHandler
import app.account.ObserverFunctionWrapper
import app.discover.list.CategoryListAdapter
import runner.dispatch.DispatchRunnable
import app.ui.list.SpacingItemDecoration
import app.viewholder2.ViewHolderFactory

abstract class BaseDetailsFragment : BaseFragment(26) {

    abstract fun populateItems()

    final override fun useBackNavigation() = true

    lateinit var viewModelFactory: DeepLinkHandler

    private val viewModel: DetailsViewModel by viewModels()
    /**
     * The binding is built through BindingFactory.BINDING, which throws if the list or the results
     * card is missing from the layout.
     */
    private val binding by SyncUser(holder = this, mapper = BindingFactory.BINDING)
    private val adapter: CategoryListAdapter =
        CategoryListAdapter(
            factory = ViewHolderFactory(),
            listener = ConsentClickListener(this),
            null,
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.list

        list.adapter = adapter
        // The adapter is a fragment field that outlives each view. Clearing it on view destroy
        // unregisters the old RecyclerView from the adapter, so the adapter stops holding that
        // destroyed view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                list.adapter = null
            }
        })
        // With no animator, list updates apply without change animations.
        list.itemAnimator = null
        val context = list.context
        list.addItemDecoration(SpacingItemDecoration(context, 1))

        val resultsBinding = binding.resultsBinding
        val icon = resultsBinding.icon
        icon.setOnClickListener(ClickDispatcher(this, 24))
        val message = DispatchRunnable(this, 25)
        // Posting defers this task until after the current layout work, rather than running it
        // during onViewCreated.
        resultsBinding.toolbar.post(message)
        val observer = ObserverFunctionWrapper(ResultHandler(this, 18))
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, observer)
    }

}
