package de.landetro.dashboard.ui.remoteinfo

import app.discover.list.CategoryListAdapter
import adapters.RemoteInfoViewHolderFactory
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import dashboardbinding.RemoteInfoBinding
import de.landetro.dashboard.R
import de.landetro.dashboard.model.RemoteInfo
import app.registry.ResourceUtils
import app.list.info.InfoItem
import infolist.RemoteInfoListener
import javax.inject.Inject
import app.deeplink2.DeepLinkHandler
import remoteinfo.RemoteInfoResult
import remoteinfo.RemoteInfoViewModel
import app.ui.NetworkAwareActivity
import app.ui.VerticalSpacingItemDecoration

/**
 * Shows the remote info list passed in through the intent; both the button and the callback passed
 * to d_2.z close the screen.
 */
@AndroidEntryPoint
class RemoteInfoActivity : NetworkAwareActivity(), RemoteInfoListener {

    @Inject
    lateinit var navigator: DeepLinkHandler

    /**
     * Created on first access, which is setContentView on the main thread, so no synchronised lazy
     * is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RemoteInfoBinding.inflate(layoutInflater) }
    private val adapter = CategoryListAdapter(RemoteInfoViewHolderFactory(), this, null)

    /**
     * Yields null when the intent has no EXTRA_REMOTE_INFO_RESULT.
     */
    private val infoResultLazy = lazy {
        intent.getParcelableExtra<RemoteInfoResult>(EXTRA_REMOTE_INFO_RESULT)
    }

    private val viewModel by viewModels<RemoteInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView inflates the binding, so the inflated views pick up
        // DefaultTheme.
        setTheme(R.style.DefaultTheme)
        setContentView(binding.root)

        // The adapter is attached to the recycler before the view model gets the list.
        initUi()
        initViewModel()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "remote_info")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "RemoteInfoActivity")
        }
    }

    private fun initUi() = with(binding) {
        button.setOnClickListener { finish() }

        d_2.z(this@RemoteInfoActivity) { finish() }

        recycler.apply {
            adapter = this@RemoteInfoActivity.adapter

            ResourceUtils.getDimen(this@RemoteInfoActivity, R.dimen.space_md).let {
                VerticalSpacingItemDecoration(it, 0)
            }.let { addItemDecoration(it) }
        }
    }

    private fun initObservers() = viewModel.liveData.observe(this) {
        adapter.submitList(it)
    }

    private fun initViewModel() {
        // Without the extra, whatever remoteInfos the view model already holds is shown.
        infoResultLazy.value?.let {
            // The runtime list must be an ArrayList, or the cast throws ClassCastException.
            val infos = it.promoCardList.items as ArrayList<RemoteInfo>
            viewModel.remoteInfos = infos
        }

        // One InfoItem per remote info, in the same order.
        val items = viewModel.remoteInfos.map { InfoItem(it) }
        viewModel.liveData.k(items)
    }
}
