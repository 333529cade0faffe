/*
 * Shows account products in a RecyclerView. onViewCreated attaches the adapter and an item
 * decoration, observes the view model's items and submits each non-null list to the adapter, then
 * calls load. The layout comes from the layoutId override, and screenName and logTag identify the
 * fragment to its tracking and logging interfaces.
 */
package de.landetro.profile.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentAccountBinding
import unnamed.AccountItemDecoration
import unnamed.AccountViewModel
import unnamed.BaseFragment
import unnamed.LogTaggable
import unnamed.ProductAdapter
import unnamed.ScreenTrackable
import unnamed.viewBinding

@AndroidEntryPoint
internal class AccountFragment : BaseFragment(0), ScreenTrackable, LogTaggable {
  private val binding by viewBinding(FragmentAccountBinding::bind)

  private val viewModel: AccountViewModel by viewModels()

  override val logTag = "AccountFragment"

  /**
   * The first lambda treats two items as the same content when they are equal.
   */
  private val adapter = ProductAdapter({ oldItem, newItem -> oldItem == newItem }, this, null)

  override val screenName: String
    get() = "account"

  override val layoutId: Int?
    get() = R.layout.fragment_account

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      recyclerView.adapter = adapter
      recyclerView.addItemDecoration(AccountItemDecoration(recyclerView.context))
    }
    // Observing with viewLifecycleOwner ties the subscription to the current view, so it ends when
    // the view is destroyed and a new one starts with each onViewCreated.
    viewModel.items.observe(viewLifecycleOwner, { items ->
      items?.let { adapter.submitList(it) }
    })
    // Called after the observer is registered, so items produced by load reach the adapter.
    viewModel.load()
  }
}
