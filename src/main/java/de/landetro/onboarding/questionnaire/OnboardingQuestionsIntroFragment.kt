package de.landetro.onboarding.questionnaire

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingQuestionsIntroBinding
import onboarding.OnboardingViewModel

/**
 * Starts loading consent and questions, and offers the way into the questionnaire once they are
 * loaded.
 */
class OnboardingQuestionsIntroFragment : BaseFragment(5) {
    private val binding by d_2.K(this, FragmentOnboardingQuestionsIntroBinding::bind)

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

        AnalyticsLogger.log("onboarding_question_intro_screen")

        binding.continueButton.setOnClickListener {
            c_2.y(this).i(R.id.action_questionsIntro_to_questions, null)
        }

        viewModel.also {
            // Loading runs again each time the view is created.
            it.fetchConsent()
            it.loadQuestions()

            // Continue stays hidden unless the state is exactly true.
            it.questionsState.observe(viewLifecycleOwner) { loaded ->
                binding.continueButton.isVisible = loaded == true
            }

            it.questionsLoading.observe(viewLifecycleOwner) { loading ->
                binding.indicator.isVisible = loading == true
            }

            // A granted notification request or an accepted insight moves on the same way as the
            // continue button.
            it.notificationsRequested.observe(viewLifecycleOwner) { requested ->
                if (requested == true) {
                    c_2.y(this).i(R.id.action_questionsIntro_to_questions, null)
                }
            }

            it.insightResult.observe(viewLifecycleOwner) { accepted ->
                if (accepted == true) {
                    c_2.y(this).i(R.id.action_questionsIntro_to_questions, null)
                }
            }
        }
    }
}
