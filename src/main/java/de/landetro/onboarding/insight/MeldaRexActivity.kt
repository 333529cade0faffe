package de.landetro.onboarding.insight

import app.list2.ItemAdapter
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.NetworkAwareActivity
import base.SpacingItemDecoration
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.insights.ui.insightdetails.widget.InsightFeedbackView
import de.landetro.onboarding.databinding.ActivityMeldaRexBinding
import extensions.applyInsets
import extensions.makeStatusBarTransparent
import images.loadImage
import insightitems.InsightItemModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.CrashReporter
import app.deeplink2.DeepLinkHandler
import meldarex.MeldaRexViewModel
import util.AnalyticsLogger

@AndroidEntryPoint
class MeldaRexActivity : NetworkAwareActivity() {

    private val viewModel by viewModels<MeldaRexViewModel>()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMeldaRexBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var navigator: DeepLinkHandler

    private val resultLauncher = com.bumptech.glide.d_2.E(this) {
        finishOnboarding()
    }

    private val dividerDecoration by lazy { SpacingItemDecoration(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AnalyticsLogger.logEvent("onboarding_first_insight_screen")

        makeStatusBarTransparent()

        com.bumptech.glide.d_2.z(this) { }

        viewModel.language = com.bumptech.glide.c_2.p(this)

        viewModel.viewModelScope.launch {
            viewModel.loadInsight()
        }

        applyInsets(binding.container)

        binding.button.setOnClickListener {
            finishOnboarding()
        }

        CrashReporter.log("onboarding insight")

        viewModel.insightsLiveData.observe(this) { }

        viewModel.feedbackResult.observe(this) {
            com.bumptech.glide.c_2.M(binding.containerDetailsBinding.feedbackView)
        }
    }

    override fun onResume() {
        super.onResume()

        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "onboarding_first_insight")
            param("screen_class", "MeldaRexActivity")
        }

        val insight = viewModel.meldaRex
        if (insight != null) {
            viewModel.insightPage = insight

            val details = binding.containerDetailsBinding
            details.image.loadImage(insight.image)
            com.bumptech.glide.c_2.l0(details.title, insight.title)
            insight.text?.let { text ->
                details.text.text = Html.fromHtml(text, 0)
            }

            val items = insight.items.map { InsightItemModel(it) }
            val itemsList = details.itemsList as RecyclerView
            if (items.isEmpty()) {
                com.bumptech.glide.c_2.M(itemsList)
            } else {
                itemsList.itemAnimator = null
                itemsList.addItemDecoration(dividerDecoration)
                val adapter = ItemAdapter<InsightItemModel>(
                    { oldItem, newItem -> oldItem == newItem },
                    { oldItem, newItem -> oldItem == newItem },
                    null
                )
                adapter.setItems(items)
                itemsList.adapter = adapter
                com.bumptech.glide.c_2.p0(itemsList)
            }

            val feedbackEnabled = insight.feedbackEnabled
            val feedbackView = details.feedbackView as InsightFeedbackView
            com.bumptech.glide.c_2.K(feedbackView, feedbackEnabled)
            feedbackView.setup { viewModel.sendFeedback(it) }
        } else {
            AnalyticsLogger.logEvent("onboarding_finished")
            viewModel.currentUser.setOnBoardingCompleted()

            finishOnboarding()
        }
    }

    private fun finishOnboarding() {
        val pendingDeeplink = viewModel.isLoading || viewModel.userCountryCode != null
        finishAffinity()
        navigator.openMainActivity(pendingDeeplink = pendingDeeplink)
    }
}
