/*
 * The intro screen starts loading the questionnaire as soon as its view exists and shows the load
 * state on its next button. It moves to the questions only once a questionnaire is present. A
 * click before that sets nextClicked and asks for the questions again. The openQuestions observer
 * then navigates when it sees true while nextClicked is still set. It clears the flag first, so a
 * repeated emission does not navigate twice.
 */
package de.landetro.onboarding.questionnaire

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.viewBinding
import de.landetro.onboarding.OnboardingViewModel
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingQuestionsIntroBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

@AndroidEntryPoint
class OnboardingQuestionsIntroFragment : Hilt_OnboardingQuestionsIntroFragment(R.layout.fragment_onboarding_questions_intro) {
    private val binding by viewBinding(FragmentOnboardingQuestionsIntroBinding::bind)

    private val viewModel by activityViewModels<OnboardingViewModel>()

    override fun onResume() {
        super.onResume()

        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "onboarding_question_intro")
            param("screen_class", "OnboardingQuestionsIntroFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtils.event("onboarding_question_intro_screen")

        binding.questionsIntroNext.setOnClickListener {
            // Goes on at once when the questions are loaded; otherwise openQuestions does it when
            // they arrive.
            if (viewModel.questionnaire != null) {
                openQuestions()
            } else {
                viewModel.nextClicked = true
                viewModel.getQuestions()
            }
        }

        viewModel.also {
            // Starting the request here means a user who waits usually finds the questionnaire
            // ready at the first click.
            it.getQuestions()

            // The button shows the state published by the view model, such as loading, while the
            // questions are fetched.
            it.buttonState.observe(viewLifecycleOwner) { state ->
                binding.questionsIntroNext.setState(state)
            }

            it.openQuestions.observe(viewLifecycleOwner) { open ->
                if (open == true && it.nextClicked) {
                    it.nextClicked = false
                    openQuestions()
                }
            }
        }
    }

    private fun openQuestions() {
        // Advances the shared progress bar before leaving, as the questions screen does before it
        // opens the mood screen.
        viewModel.setProgressbar()
        findNavController().navigate(
            OnboardingQuestionsIntroFragmentDirections.actionOnboardingQuestionsIntroFragmentToOnboardingQuestionsFragment()
        )
    }
}
