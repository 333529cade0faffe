/*
 * Shows the questions one per page inside the flow. It reads the question list from its arguments
 * and records the count in the view model it shares through the activity's store. For as long as
 * its view exists, it observes that model's answered stream.
 */
package de.landetro.gallalix.wellbeing

import android.os.Build
import android.os.Bundle
import android.view.View
import de.landetro.gallalix.data.Question
import unnamed.BundleHelper
import unnamed.LazyViewModel
import unnamed.ObserverWrapper
import unnamed.PageFragment
import unnamed.QuestionsListener
import unnamed.ViewModelObserver
import unnamed.WellBeingQuestionsPagerAdapter
import unnamed.WellBeingQuestionsViewModel
import unnamed.viewBinding

class WellBeingQuestionsFragment : PageFragment(12), QuestionsListener {

    companion object

    val binding by viewBinding(WellBeingQuestionsFragmentBinding)
    private val questionsViewModel: WellBeingQuestionsViewModel by LazyViewModel(
        WellBeingQuestionsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        if (args != null) {
            // API 34 and later use the typed lookup; older releases fall back to the untyped
            // getter with the same key.
            val allQuestions =
                if (Build.VERSION.SDK_INT >= 34) {
                    BundleHelper.getParcelableArrayList(args, "ARG_QUESTIONS", Question::class.java)
                } else {
                    args.getParcelableArrayList<Question>("ARG_QUESTIONS")
                }
            // If there are no arguments or no list, the pager gets no adapter and questionCount
            // keeps its previous value.
            if (allQuestions != null) {
                questionsViewModel.questionCount = allQuestions.size
                binding.pager.adapter = WellBeingQuestionsPagerAdapter(allQuestions, this)
            }
        }
        binding.pager.isUserInputEnabled = false
        val viewModel = questionsViewModel
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment lives on.
        viewModel.answered.observe(
            viewLifecycleOwner,
            ObserverWrapper(ViewModelObserver(this, 24, viewModel), 23)
        )
    }
}
