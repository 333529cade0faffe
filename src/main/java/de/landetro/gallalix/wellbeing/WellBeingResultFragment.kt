/*
 * Shows the result step of the well-being flow. As the shared view model's state changes, it
 * switches between an error view, a generating layout with eight animated icons and a finished
 * result layout. onViewCreated wires the retry, button and layout listeners and observes state,
 * title and subtitle, and updateUiState decides which container is visible. startAnimation
 * animates the icons around the progress indicator. applyIconLayout pins each icon to the
 * container's edges and then switches to the error arrangement.
 */
package de.landetro.gallalix.wellbeing

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.gallalix.data.GeneratorIcons
import unnamed.Analytics
import unnamed.AnimationSpec
import unnamed.BaseFragment
import unnamed.BoundsTransition
import unnamed.ClickListener
import unnamed.DelayedAction
import unnamed.DelayedRunner
import unnamed.IconAnimator
import unnamed.IconState
import unnamed.LayoutConstraints
import unnamed.LazyViewModel
import unnamed.ListFactory
import unnamed.ObserverAdapter
import unnamed.ResultObserver
import unnamed.ResultState
import unnamed.Transitions
import unnamed.UiState
import unnamed.ViewTransition
import unnamed.ViewTreeListener
import unnamed.WellBeingQuestionsViewModel
import unnamed.setVisible
import unnamed.viewBinding

class WellBeingResultFragment : BaseFragment(2131558587), IconAnimator {

    companion object

    val binding by viewBinding(WellBeingResultFragmentBinding)
    val viewModel: WellBeingQuestionsViewModel by LazyViewModel(
        WellBeingQuestionsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Set once startAnimation runs; nothing in this class resets it.
     */
    var animationStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.log("wellbeing_result_generation_started")
        binding.apply {
            errorView.setRetryListener(ResultRetryListener(this@WellBeingResultFragment))
            button.setOnClickListener(ClickListener(18, this@WellBeingResultFragment))
            // Attached to the image's view tree, so it fires after layout passes, when view sizes
            // are known.
            image.viewTreeObserver.addOnGlobalLayoutListener(
                ViewTreeListener(image, this, this@WellBeingResultFragment)
            )
        }

        val viewModel = viewModel
        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(ResultObserver(this, 0), 17))
        viewModel.title.observe(viewLifecycleOwner, ObserverAdapter(ResultObserver(this, 1), 17))
        viewModel.subtitle.observe(viewLifecycleOwner, ObserverAdapter(ResultObserver(this, 2), 17))
    }

    fun updateUiState(vm: UiState) {
        // Returns early, without touching the binding, whenever the view is not active.
        if (!isViewActive()) return
        if (vm == ResultState.FINISHED) Analytics.log("wellbeing_result_generation_finished")
        if (vm == ResultState.FAILED) Analytics.log("wellbeing_result_generation_failed")
        binding.apply {
            // Each container is visible for just one state, and any other state hides all three;
            // for example, GENERATING shows only layout.
            errorView.setVisible(vm == ResultState.FAILED)
            layout.setVisible(vm == ResultState.GENERATING)
            resultLayout.setVisible(vm == ResultState.FINISHED)
        }
    }

    fun startAnimation() {
        animationStarted = true
        // Hands an action on this fragment to DelayedRunner with a 2000L delay argument, then
        // starts the icon animation straight away.
        DelayedRunner.run(DelayedAction(5, this), 2000L)
        val icons: List<AppCompatImageView> =
            ListFactory.listOf(
                binding.icon1,
                binding.icon2,
                binding.icon3,
                binding.icon4,
                binding.icon5,
                binding.icon6,
                binding.icon7,
                binding.icon8
            )

        // The second argument is the ID that the binding resolves to the progress indicator; the
        // icons are passed in icon1 to icon8 order.
        animateIcons(
            binding.layout,
            2131362647,
            icons,
            AnimationSpec(0L, 1500L)
        )
    }

    fun applyIconLayout(state: IconState) {
        val set =
            LayoutConstraints().apply {
                // Starts from the container's current constraints, so only the icon edges handled
                // below change.
                clone(binding.layout)

                GeneratorIcons.entries.forEach { resultIcon ->
                        val imageId =
                            when (resultIcon) {
                                GeneratorIcons.TOP_START -> 2131362446
                                GeneratorIcons.SIDE_START -> 2131362447
                                GeneratorIcons.BOTTOM_START -> 2131362448
                                GeneratorIcons.MIDDLE_START -> 2131362449
                                GeneratorIcons.TOP_END -> 2131362450
                                GeneratorIcons.SIDE_END -> 2131362451
                                GeneratorIcons.BOTTOM_END -> 2131362452
                                GeneratorIcons.MIDDLE_END -> 2131362453
                            }
                        // Clears top (3), bottom (4), start (6) and end (7).
                        clear(imageId, 3)
                        clear(imageId, 4)
                        clear(imageId, 6)
                        clear(imageId, 7)
                        // Pairs of (icon side, container side) the icon is anchored to.
                        val anchors =
                            when (resultIcon) {
                                GeneratorIcons.TOP_START -> ListFactory.listOf(4 to 3, 7 to 6)
                                GeneratorIcons.SIDE_START -> ListFactory.listOf(4 to 3, 6 to 7)
                                GeneratorIcons.BOTTOM_START -> ListFactory.listOf(3 to 3, 7 to 6)
                                GeneratorIcons.MIDDLE_START -> ListFactory.listOf(3 to 3, 6 to 7)
                                GeneratorIcons.TOP_END -> ListFactory.listOf(4 to 4, 7 to 6)
                                GeneratorIcons.SIDE_END -> ListFactory.listOf(4 to 4, 6 to 7)
                                GeneratorIcons.BOTTOM_END -> ListFactory.listOf(3 to 4, 7 to 6)
                                GeneratorIcons.MIDDLE_END -> ListFactory.listOf(3 to 4, 6 to 7)
                            }
                        // The target ID is the one the binding resolves to layout. Because all
                        // four sides were cleared first, each icon keeps only these two anchors.
                        // For example, TOP_START's pairs (4 to 3, 7 to 6) put the icon's bottom on
                        // the container's top and its end on the container's start.
                        connect(imageId, anchors[0].first, 2131362626, anchors[0].second)
                        connect(imageId, anchors[1].first, 2131362626, anchors[1].second)
                }
            }
        // A bounds transition with zero duration is begun before applyTo, so the transition
        // captures the constraint change but applies it with no visible animation.
        val transition: ViewTransition =
            BoundsTransition().apply { setDuration(0L) }
        Transitions.beginDelayedTransition(binding.layout, transition)
        set.applyTo(binding.layout)
        // Passes state to the error view, then uses updateUiState to switch visibility to the
        // FAILED arrangement.
        binding.errorView.setState(state)
        updateUiState(ResultState.FAILED)
    }
}
