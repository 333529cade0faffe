/*
 * Hosts the onboarding navigation graph and picks its start screen from the step saved in the view
 * model. For the INSIGHT step, it launches the insight generator instead and finishes. The
 * progress indicator follows the view model's step count and is reselected on each openNextPage
 * event. A finishAndOpenApp event opens the main activity and closes onboarding.
 */
package de.landetro.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.data.OnboardingStep
import de.landetro.common.extensions.handleNavigationBarPadding
import de.landetro.common.extensions.makeStatusbarTransparent
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.viewBinding
import de.landetro.onboarding.databinding.OnboardingActivityBinding
import de.landetro.onboarding.insight.InsightGeneratorActivityArgs
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var navigator: LinkNavigator

    private val binding by viewBinding(OnboardingActivityBinding::inflate)

    private val viewModel by viewModels<OnboardingViewModel>()

    private lateinit var navController: NavController

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        makeStatusbarTransparent()
        handleNavigationBarPadding(binding.container)
        // The back button does what back does: the previous question, else it leaves the onboarding.
        binding.correct.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The layout must hold a NavHostFragment under this id, or the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val graph = navController.navInflater
                .inflate(R.xml.onboarding_navigation)

        // The start destination must be chosen before setGraph. Any step not listed starts at the
        // welcome screen.
        when (viewModel.onboardingStep) {
            OnboardingStep.QUESTIONS_INTRODUCTION -> graph.setStartDestination(R.id.onboardingQuestionsIntroFragment)
            OnboardingStep.NOTIFICATIONS -> graph.setStartDestination(R.id.onBoardingNotificationsFragment)
            OnboardingStep.INSIGHT -> {
                // finish() does not end onCreate, so the graph is still set below with its
                // inflated default start, and the observers are still registered.
                InsightGeneratorActivityArgs().launch(this)
                finish()
            }
            else -> graph.setStartDestination(R.id.onboardingWelcomeFragment)
        }

        navController.setGraph(graph, null)

        // The progress bar starts at the step the user resumes from; after a page change, the
        // observer below selects it.
        if (savedInstanceState == null) {
            // This runs only on a fresh start, so after recreation the count kept by the view
            // model is preserved. A negative progress becomes 0, which skips the selection below.
            viewModel.onboardingStepCount = viewModel.onboardingStep.progress.coerceAtLeast(0)
        }
        // This is skipped once openNextPage has a value, because the observer below receives that
        // value on registration and selects the item itself.
        if (viewModel.onboardingStepCount > 0 && viewModel.openNextPage.value == null) binding.progress.selectItem(viewModel.onboardingStepCount)

        viewModel.openNextPage.observe(this) {
            binding.progress.selectItem(viewModel.onboardingStepCount)
        }

        viewModel.finishAndOpenApp.observe(this) {
            navigator.openMainActivity()
            // Finishing removes onboarding from the back stack, so back from the main activity
            // does not return here.
            finish()
        }
    }
}
