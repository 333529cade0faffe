/*
 * Displays a list of remote info messages passed in the launching intent and lets the user dismiss
 * them. The intent arguments are read once and copied into the view model, which turns them into
 * list items. The activity observes those items and pushes each new list to the adapter. Button
 * taps come back through the click listener, remove the matching item through the view model and
 * may open a link.
 */
package de.landetro.dashboard.ui.remoteinfo

import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ActivityRemoteInfoBinding
import de.landetro.dashboard.model.InfoButton
import de.landetro.dashboard.ui.recyclerview.DashboardTypeFactoryImpl
import de.landetro.dashboard.ui.remoteinfo.listener.RemoteInfoClickListener
import javax.inject.Inject

/**
 * Shows the remote info list passed in through the intent; the close button closes the screen.
 */
@AndroidEntryPoint
class RemoteInfoActivity : Hilt_RemoteInfoActivity(), RemoteInfoClickListener {

    @Inject
    lateinit var linkNavigator: LinkNavigator

    /**
     * Inflated on first access, which is setContentView in onCreate, so this happens after
     * setTheme and the layout uses DefaultTheme. An unsynchronized lazy is enough because only the
     * main thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRemoteInfoBinding.inflate(layoutInflater) }
    /**
     * Created at construction with this activity as the click listener, so item buttons route to
     * onInfoButtonClick.
     */
    private val adapter = BaseListAdapter(DashboardTypeFactoryImpl(), this)

    /**
     * Yields null when the intent has no ARGUMENT_REMOTE_INFO.
     */
    private val infoResultLazy = lazy {
        RemoteInfoActivityArgs.deserializeFrom(intent)
    }

    private val viewModel by viewModels<RemoteInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DefaultTheme)
        setContentView(binding.root)

        initUi()
        initViewModel()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to the screen counts as another view.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "remote_info")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "RemoteInfoActivity")
        }
    }

    private fun initUi() = with(binding) {
        close.setOnClickListener { finish() }

        remoteInfoRecyclerview.apply {
            adapter = this@RemoteInfoActivity.adapter

            resources.getDimensionPixelSize(R.dimen.space_md).let {
                VerticalSpaceItemDecoration(it, false, false)
            }.let { addItemDecoration(it) }
        }
    }

    private fun initObservers() = viewModel.remoteInfoItemList.observe(this) {
        adapter.submitList(it)
    }

    private fun initViewModel() {
        infoResultLazy.value?.let {
            // A null remoteInfoList becomes an empty list, and the copy gives the view model its
            // own ArrayList. Without arguments, the view model's list is left as it is.
            viewModel.infoObjectList = ArrayList(it.remoteInfoObject.remoteInfoList.orEmpty())
        }

        // One InfoMessageItem per remote info, in the same order.
        viewModel.setMessageInfoList()
    }

    /**
     * A tapped button dismisses its info; a button with a url also opens it.
     */
    override fun onInfoButtonClick(info: InfoButton) {
        // A button without an id dismisses nothing and one without a url opens nothing, so a
        // button with neither does nothing.
        info.infoId?.let { viewModel.removeMessageInfo(it) }
        info.url?.let { linkNavigator.handleUrl(it) }
    }
}
