/*
 * Hosts the result-details screen. It binds the layout, wires click listeners on the toolbar and
 * the next section, subscribes seven view-model streams and then starts loading from its
 * arguments. Each stream and the next-section clicks are handled by a ResultDetailsObserver for
 * this fragment, told apart by its integer kind, so that class decides how each update or click
 * changes the bound views. onAttach must run first, because it stores the host as `listener`,
 * which is later cast to MainActivity to clear a bottom-navigation badge.
 */
package app.insights2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import app.callbacks.ObserverWrapper
import app.clicks.ClickDispatcher
import app.clinic.BaseFragment
import app.deeplink2.DeepLinkHandler
import app.results.adapter.ActionClickListener
import app.results.adapter.ResultDetailsEventAdapter
import results.ui.items.ViewActionRunner
import app.scroll2.ResultDetailsListener
import app.toast.AnalyticsLogger
import app.tracking.ScreenTracker
import com.bumptech.glide.AppUtils
import com.bumptech.glide.ViewBindingDelegates
import de.landetro.android.feature.main.presentation.MainActivity
import javax.inject.Inject
import main.result.ResultNavigator

class ResultDetailsFragment : BaseFragment(25), ConsentClickListener {

    @Inject
    lateinit var navigator: ResultNavigator

    /**
     * Set only in onAttach; as a lateinit property, reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ResultDetailsListener

    @Inject
    lateinit var viewModelFactory: DeepLinkHandler

    /**
     * Scoped to this fragment, and also read directly by ResultDetailsObserver for its uiState
     * when opening the CytaTix screen.
     */
    val viewModel by viewModels<InsightsViewModel>()

    /**
     * Built with ResultDetailsBindingFunction.BINDER, so a layout missing any required view fails
     * with that binder's NullPointerException naming the view.
     */
    val binding by ViewBindingDelegates.viewBinding(this, ResultDetailsBindingFunction.BINDER)

    override fun usesBackNavigation() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, naming the host and the required interface, rather than at a later
        // cast.
        if (context !is ResultDetailsListener) {
            val canonicalName = ResultDetailsListener::class.java.canonicalName
            throw RuntimeException("$context must implement $canonicalName")
        }
        listener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both screen logs run on every view creation, so a view recreated from the back stack is
        // logged again.
        AnalyticsLogger.logScreen("result details")
        ScreenTracker.trackScreen("result_details")
        binding.apply {
            // The three list sections get the fragment as their adapter host before the observers
            // below are registered and can submit data to them.
            disorders.setupAdapter(this@ResultDetailsFragment)
            factors.setupAdapter(this@ResultDetailsFragment)
            insights.setupAdapter(this@ResultDetailsFragment)

            (toolbar.contentView as AppCompatImageView).setOnClickListener(ClickDispatcher(this@ResultDetailsFragment, 23))

            // One kind 7 observer is shared by the three next-section listeners; kind 7 falls into
            // the observer's else branch, which expects a ResultDetailsEvent.
            val eventActionHandler = ResultDetailsObserver(this@ResultDetailsFragment, 7)
            val nextBinding = next.binding
            (nextBinding.container as LinearLayout).setOnClickListener(ResultDetailsEventAdapter(eventActionHandler, 0))
            (nextBinding.title as LinearLayout).setOnClickListener(ResultDetailsEventAdapter(eventActionHandler, 1))
            (nextBinding.text as LinearLayout).setOnClickListener(ResultDetailsEventAdapter(eventActionHandler, 2))
        }

        with(viewModel) {
            // Each stream gets its own observer with kinds 0 to 6, which select the branches of
            // ResultDetailsObserver.invoke; observing with viewLifecycleOwner ends the
            // subscriptions when the view is destroyed.
            pages.observe(viewLifecycleOwner, ObserverWrapper(28, ResultDetailsObserver(this@ResultDetailsFragment, 0)))
            isLoading.observe(viewLifecycleOwner, ObserverWrapper(28, ResultDetailsObserver(this@ResultDetailsFragment, 1)))
            error.observe(viewLifecycleOwner, ObserverWrapper(28, ResultDetailsObserver(this@ResultDetailsFragment, 2)))
            insights.observe(viewLifecycleOwner, ObserverWrapper(28, ResultDetailsObserver(this@ResultDetailsFragment, 3)))
            refreshState.observe(viewLifecycleOwner, ObserverWrapper(28, ResultDetailsObserver(this@ResultDetailsFragment, 4)))
            clearState.observe(viewLifecycleOwner, ObserverWrapper(28, ResultDetailsObserver(this@ResultDetailsFragment, 5)))
            pageCount.observe(viewLifecycleOwner, ObserverWrapper(28, ResultDetailsObserver(this@ResultDetailsFragment, 6)))
        }
        // Without arguments or without ARGUMENT_RESULT_ID nothing is loaded, the badge is left
        // alone and findPractitioner keeps its layout visibility.
        arguments?.let { bundle ->
            bundle.getString("ARGUMENT_RESULT_ID")?.let { id ->
                val isResultNew = bundle.getBoolean("ARGUMENT_IS_RESULT_NEW")
                (listener as MainActivity).let { activity ->
                    // Clears the assessment tab badge once the result it points to is opened
                    val badge = activity.binding.bottomNavigation.getBadge(2131361946)
                    // The badge is removed only when its content description equals this result's
                    // ID; a badge pointing at another result stays.
                    if (badge != null && badge.contentDescription == id) {
                        activity.presenter.storage.setResultId("")
                        activity.binding.bottomNavigation.removeBadge(2131361946)
                    }
                }
                // Loading starts after all observers are registered, so the values it produces
                // reach the views.
                viewModel.loadPages(id, isResultNew)
                // Only new results show the find-practitioner view and get its click listener; for
                // other results it is hidden.
                if (isResultNew) {
                    binding.findPractitioner.apply {
                        setOnClickListener(ActionClickListener(ViewActionRunner(this@ResultDetailsFragment, 2), 1))
                        AppUtils.show(this)
                    }
                } else {
                    AppUtils.hide(binding.findPractitioner)
                }
            }
        }
    }
}
