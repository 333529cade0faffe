/*
 * Hosts the profile screen, a RecyclerView whose items come from an injected ProfilePresenter and
 * whose clicks, long clicks and sign-up and login events go back to it. In onViewCreated the
 * presenter is bound to this fragment and given the country code, and loadItems is called only
 * after the adapter and recycler are set up. Resume, pause and destroy are passed on to the
 * presenter, and the host activity must be a NavigationListener so it can receive badge removal.
 */
package de.landetro.profile.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.listener.NavigationListener
import de.landetro.common.view.BaseActivity
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.DeviceUtils.countryCode
import de.landetro.profile.R
import de.landetro.profile.logoutPopup
import de.landetro.profile.databinding.FragmentProfileBinding
import de.landetro.profile.presentation.list.LoginClickEvent
import de.landetro.profile.presentation.list.ProfileItemsDecoration
import de.landetro.profile.presentation.list.SignupClickEvent
import de.landetro.thirdpartytracking.BatchUtils
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile), ProfileContract.View {

    private val binding by viewBinding(FragmentProfileBinding::bind)

    private lateinit var listener: NavigationListener

    @Inject
    lateinit var presenter: ProfilePresenter

    private val adapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host does not implement NavigationListener, because
        // removeProfileBadge relies on listener being set.
        listener = context as? NavigationListener
            ?: throw RuntimeException(
                context.toString() + " must implement " + NavigationListener::class.java.canonicalName
            )
    }

    override fun shouldHideToolbar() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        // regionCode is assigned before loadItems runs below, so it is already set when items are
        // first built.
        presenter.regionCode = countryCode(context)
        setupAdapter()
        setupRecycler()
        presenter.loadItems()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        // The presenter pauses before the superclass call, mirroring onResume, where it resumes
        // after it.
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    private fun setupAdapter(): FastAdapter<IItem<out RecyclerView.ViewHolder>> {
        // Both handlers return the presenter's Boolean, which FastAdapter uses to decide whether
        // the click was consumed.
        adapter.onClickListener = { _, _, item, _ -> presenter.itemClick(item) }
        adapter.onLongClickListener = { _, _, item, _ -> presenter.longItemClick(item) }

        // Event hooks route sign-up and login events to the presenter, separately from the
        // whole-item click handlers above.
        return adapter.addEventHooks(
            listOf(
                SignupClickEvent { presenter.openSignup() },
                LoginClickEvent { presenter.openLogin() }
            )
        )
    }

    private fun setupRecycler(): RecyclerView {
        return binding.profileRecycler.apply {
            // The qualified name is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ProfileFragment.adapter
            addItemDecoration(ProfileItemsDecoration(context))
        }
    }

    override fun setItems(items: List<IItem<*>>) {
        // Diffs the new list against the current items, so only changed rows are updated instead
        // of the whole list being reset.
        FastAdapterDiffUtil.set(adapter.itemAdapter, items)
    }

    /**
     * Not part of ProfileContract.View; code holding the fragment calls it to forward the refresh
     * to the presenter.
     */
    fun refreshSubscriptionState() {
        presenter.refreshSubscriptionState()
    }

    override fun showLogoutConfirmationPopup(confirmAction: () -> Unit) {
        // Nothing is shown while the fragment has no context; confirmAction runs from the callback
        // given to logoutPopup, whose two arguments are ignored.
        context?.let { context ->
            logoutPopup(context) { _, _ ->
                confirmAction()
            }.show()
        }
    }

    override fun scrollToTop() {
        // Jumps straight to the first item without a smooth scroll.
        binding.profileRecycler.scrollToPosition(0)
    }

    override fun removeProfileBadge() {
        listener.removeProfileBadge()
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    fun openMindDocPlus() {
        presenter.openMindDocPlus()
    }

    override fun copyToClipboard(uid: String) {
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip to the system; the copied text is uid alone.
        val clip = ClipData.newPlainText("MindDoc user UID", uid)
        clipboardManager.setPrimaryClip(clip)
    }

    /**
     * Does nothing without an attached activity; otherwise BatchUtils.handleBatch gets false
     * before the activity recreates itself and its screens.
     */
    override fun onLoggedOut() {
        (activity as BaseActivity?)?.let {
            BatchUtils.handleBatch(false, it)
            it.recreate()
        }
    }
}
