package de.landetro.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.d_2
import compat.InsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.authorization.ui.login.LoginActivity
import app.deeplink2.DeepLinkHandler
import javax.inject.Inject
import layouts.OnboardingBinding
import navigation.NavigationController
import onboarding.OnboardingArgs
import onboarding.OnboardingViewModel
import screens.ScreenLauncher
import systembars.applyInsetsListener
import systembars.makeStatusBarTransparent
import app.ui.NetworkAwareActivity
import app.support.OnboardingStep

@AndroidEntryPoint
class OnboardingActivity : NetworkAwareActivity() {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private var statusBarHeight = 0

    private val binding by lazy(LazyThreadSafetyMode.NONE) { OnboardingBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<OnboardingViewModel>()

    private lateinit var navController: NavigationController

    private val args by lazy { OnboardingArgs(intent) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyInsetsListener(binding.container)
        makeStatusBarTransparent()
        // The listener returns the insets unchanged.
        InsetsCompat.setWindowInsetsListener(binding.root) { _, insets -> insets }
        d_2.z(this) { finish() }

        val navHostFragment = supportFragmentManager.D(R.id.containerView) as NavHostFragment
        navController = navHostFragment.D()
        val graph = navController.graphInflater
                .inflate(R.navigation.onboarding_navigation)

        // The start destination must be chosen before setGraph. Any step not listed starts at the
        // profile screen.
        when (viewModel.user.currentOnboardingStep) {
            OnboardingStep.QUESTIONS_INTRODUCTION -> graph.setStartDestination(R.id.mood_questionnaire_introduction_fragment)
            OnboardingStep.NOTIFICATIONS -> graph.setStartDestination(R.id.notifications_fragment)
            OnboardingStep.INSIGHT -> {
                // After finish() execution continues: the graph is still set, observers are
                // registered and the login check runs.
                ScreenLauncher(11).launch(this, null)
                finish()
            }
            else -> graph.setStartDestination(R.id.profile_fragment)
        }

        navController.setGraph(graph, null)

        viewModel.permissionGranted.e(this) {
        }

        viewModel.permissionResult.e(this) {
            requestPermission(it) {}
        }

        viewModel.navigationTarget.e(this) {
            // Each target is turned into a deep link and navigated within this graph.
            navController.navigate(landeTroDeepLink(it))
        }

        // Runs after setGraph, so the login screen opens over the onboarding graph. It is marked
        // with AUTOMATIC_LOGOUT.
        if (args.loginRequired) {
            val request = d_2.E(this) { finish() }
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("AUTOMATIC_LOGOUT", true)
            request.launch(intent)
        }
    }
}
