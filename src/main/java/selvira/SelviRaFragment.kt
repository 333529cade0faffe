/*
 * Shows the tool consent entries in a RecyclerView and sends every state change from
 * SelviRaViewModel through a ToolStateObserver, whose integer picks the action. onViewCreated
 * registers the observers, starts the tool load and sets the error view's retry action.
 */
package selvira

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.clinic.BaseFragment
import app.discover.list.CategoryListAdapter
import app.ui.VerticalSpacingItemDecoration
import app.viewholder2.ViewHolderFactory
import de.landetro.profile.databinding.FragmentSelviRaBinding
import kotlinx.coroutines.launch

class SelviRaFragment : BaseFragment(13),
    ConsentClickListener {
    val binding: FragmentSelviRaBinding by com.bumptech.glide.d_2.K(this, ToolsBindingFunction)
    private val viewModel: SelviRaViewModel by viewModels()
    private val spacing by lazy(ClickHandler(this, 0))
    val toolsAdapter: CategoryListAdapter = CategoryListAdapter(ViewHolderFactory(15), this, null)

    override fun getTitleRes(): Int? {
        return 2131952291
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            adapter = toolsAdapter
            // The lazy spacing value is cast to Number, so a non-numeric result would throw
            // ClassCastException here.
            addItemDecoration(VerticalSpacingItemDecoration((spacing as Number).toInt(), false, false))
        }
        val vm = viewModel
        // Kinds 0 to 5 select list, loading, error, dialog, Batch and AppsFlyer handling, and each
        // emission creates a new observer object.
        vm.tools.observe(viewLifecycleOwner) { ToolStateObserver(this, 0).invoke(it) }
        vm.loading.observe(viewLifecycleOwner) { ToolStateObserver(this, 1).invoke(it) }
        vm.error.observe(viewLifecycleOwner) { ToolStateObserver(this, 2).invoke(it) }
        vm.dialog.observe(viewLifecycleOwner) { ToolStateObserver(this, 3).invoke(it) }
        vm.batchEnabled.observe(viewLifecycleOwner) { ToolStateObserver(this, 4).invoke(it) }
        vm.appsFlyerEnabled.observe(viewLifecycleOwner) { ToolStateObserver(this, 5).invoke(it) }
        // This is launched in viewModelScope, not the view's scope, so every onViewCreated starts
        // another collection that outlives the view.
        vm.viewModelScope.launch { vm.collectTools() }
        binding.errorView.setRetryAction(ClickHandler(this, 1))
    }
}
