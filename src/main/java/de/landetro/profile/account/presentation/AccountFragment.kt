/*
 * Hosts the account list in a RecyclerView and passes lifecycle and click events to the injected
 * presenter. On view creation it attaches itself to the presenter, wires the adapter and
 * decoration, and then asks for items. The presenter answers through setItems, which diffs the new
 * list against the current one, so a refresh reload changes rows in place.
 */
package de.landetro.profile.account.presentation

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil

import dagger.hilt.android.AndroidEntryPoint

import de.landetro.common.view.viewBinding
import de.landetro.profile.R
import de.landetro.profile.account.presentation.list.AccountItemsDecoration
import de.landetro.profile.databinding.FragmentAccountBinding

import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account), AccountContract.View {

    companion object {

        fun newInstance(): AccountFragment {
            return AccountFragment()
        }

    }

    @Inject
    lateinit var presenter: AccountPresenter

    private val binding by viewBinding(FragmentAccountBinding::bind)

    private val adapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun title(): Int? = R.string.profile_account

    /* Lifecycle */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must hold this view before loadItems runs, because loadItems calls
        // view.setItems directly.
        presenter.setView(this)
        setupRecycler()

        presenter.loadItems()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /* Setup */

    private fun setupRecycler(): RecyclerView = binding.accountRecycler.apply {
        // The listener returns whatever itemClick returns, so a true result marks the click as
        // handled.
        this@AccountFragment.adapter.onClickListener = { _, _, item, _ -> presenter.itemClick(item) }
        setAdapter(this@AccountFragment.adapter)

        addItemDecoration(AccountItemsDecoration(context))
    }

    /* View Contract */

    override fun setItems(items: List<IItem<*>>) {
        // Assigning through the diff util compares against the adapter's current items rather than
        // replacing them outright.
        FastAdapterDiffUtil[adapter.itemAdapter] = items
    }

}
