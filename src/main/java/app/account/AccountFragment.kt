/*
 * Shows the account screen as a list filled from AccountViewModel's items. When the view is
 * created, it attaches the adapter and a divider, then observes the view model's list through
 * ObserverFunctionWrapper. Last, it asks the view model to build the rows.
 */
package app.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.clinic.BaseFragment
import app.deeplink.ResultHandler
import app.discover.list.CategoryListAdapter
import app.list.ItemDividerDecoration
import app.list.TitleProvider
import app.parcel2.ViewHolderFactory
import com.bumptech.glide.viewBinding
import components.ComponentContainer

class AccountFragment : BaseFragment(1), TitleProvider {

    companion object

    lateinit var componentContainer: ComponentContainer

    val binding by viewBinding(AccountBindingFunction)
    override fun getTitleResId(): Int? {
        return R.string.account_title
    }

    val viewModel by viewModels<AccountViewModel>()
    /**
     * Created with the fragment, so it outlives any one view. onViewCreated attaches it again to
     * each new RecyclerView.
     */
    val accountAdapter = CategoryListAdapter(ViewHolderFactory(9), this, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountRecycler = binding.accountRecycler
        accountRecycler.adapter = accountAdapter
        val context = accountRecycler.context
        accountRecycler.addItemDecoration(ItemDividerDecoration(context, 0))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view therefore gets its own observer, not a second one.
        viewModel.items.observe(viewLifecycleOwner, ObserverFunctionWrapper(ResultHandler(this, 3)))
        viewModel.loadProfileItems()
    }
}
