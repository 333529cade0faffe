package de.landetro.insights.ui.insightdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHolder
import app.analytics.AnalyticsLogger
import app.callbacks.ActivityInjector
import app.callbacks.ObserverAdapter
import app.callbacks.UiActionFunction
import app.callbacks.ViewBindingFactory
import app.clicks.ClickDispatcher
import app.clicks.InvocationDispatcher
import app.coroutines.CoroutineLauncher
import app.deeplink2.DeepLinkHandler
import app.discover.list.CategoryListAdapter
import app.injection.ComponentHolder
import app.injection.HiltActivityComponentManager
import app.injection.HiltViewModelHelper
import app.intent.ResultLauncher
import app.ui.NetworkAwareActivity
import app.util.BundleUtils
import app.view.binding.ContentLayoutBinding
import app.viewholder2.ViewHolderFactory
import app.viewmodel.ViewModelDelegate
import com.bumptech.glide.d_2
import com.google.android.gms.iid.e_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.f_2
import insight.ui.InsightObserver
import insight.ui.InsightStoreSupplier
import insight.ui.InsightViewModel
import insight.ui.LoadInsightCoroutine
import insight.ui.SendFeedbackCoroutine
import javax.inject.Inject

class InsightActivity : NetworkAwareActivity(), ComponentHolder {

    companion object {
        private const val ARGUMENT_PAGE_ID = "ARGUMENT_PAGE_ID"
        private const val ARGUMENT_SOURCE = "ARGUMENT_SOURCE"
    }

    @JvmField
    var savedStateHolder: f_2? = null

    @Volatile
    var activityComponentManager: HiltActivityComponentManager? = null

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    val componentManagerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 7))
    }

    val binding: ContentLayoutBinding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this, 6))

    private val viewModel: InsightViewModel by ViewModelDelegate(
        InsightViewModel::class,
        InsightStoreSupplier(this, 1),
        InsightStoreSupplier(this, 0),
        InsightStoreSupplier(this, 2)
    )

    private val adapterSpec = CategoryListAdapter(e_2(10), ViewHolderFactory(10), null)

    private val resultLauncher: ResultLauncher = d_2.E(this, InsightObserver(this, 0))

    private val lazyAdapter = lazy(InvocationDispatcher(this, 8))

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return HiltViewModelHelper.activityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    fun componentManager(): HiltActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = HiltActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createWithSavedState(savedInstanceState)
        setTheme(2132017955)
        setContentView(binding.rootView)
        binding.iconView.setOnClickListener(ClickDispatcher(this, 9))

        val pageId = intent.getStringExtra(ARGUMENT_PAGE_ID)
        if (pageId != null) {
            viewModel.feedbackSent.observe(this, ObserverAdapter(7, InsightObserver(this, 1)))
            viewModel.loading.observe(this, ObserverAdapter(7, InsightObserver(this, 2)))
            viewModel.insight.observe(this, ObserverAdapter(7, InsightObserver(this, 3)))
            val model = viewModel
            CoroutineLauncher.launch(model.viewModelScope, null, LoadInsightCoroutine(model, pageId, null), 3)
            binding.errorView.setAction(UiActionFunction(this, 5, pageId))
            intent.getStringExtra(ARGUMENT_SOURCE)?.let { source ->
                AnalyticsLogger.logEvent("insight_open", "insight_id", pageId, "insight_open_source", source)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHolder
        if (holder != null) {
            holder.b = null
        }
    }

    override fun onResume() {
        super.onResume()
        val screen = "insight_detail_" + intent.getStringExtra(ARGUMENT_PAGE_ID)
        val analytics: FirebaseAnalytics = AnalyticsHolder.analytics()
        val bundle = BundleUtils.createBundle("screen_name", "key", screen, "value")
        bundle.putString("screen_name", screen)
        bundle.putString("screen_class", "InsightActivity")
        analytics.a(bundle, "screen_view")
    }

    fun sendFeedback(title: String?) {
        when (title) {
            null -> AnalyticsLogger.logEvent("insight_feedback", "value", viewModel.pageId, "type", viewModel.feedbackType)
            else -> AnalyticsLogger.logEvent("insight_feedback", "value", viewModel.pageId, "type", viewModel.feedbackType, "title", title)
        }
        val model = viewModel
        CoroutineLauncher.launch(model.viewModelScope, null, SendFeedbackCoroutine(model, title, null), 3)
    }

    override fun component(): Any {
        return componentManager().component()
    }

    fun createWithSavedState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentHolder) {
            val holder = componentManager().savedStateHolder()
            savedStateHolder = holder
            if (holder.i()) {
                holder.b = defaultViewModelCreationExtras
            }
        }
    }
}
