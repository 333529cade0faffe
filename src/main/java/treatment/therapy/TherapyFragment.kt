/*
 * Lists insurance providers and therapy info items in a RecyclerView. onResume starts a request in
 * viewModelScope that stores each emitted list in insuranceData. onViewCreated attaches the
 * adapter and observes that data for the view's lifetime. Item clicks come back through
 * onItemClicked and are routed to ResultNavigator. Because requests run in the view model's scope,
 * every resume adds another collector that lives until the view model is cleared.
 */
package treatment.therapy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.clinic.BaseFragment
import app.deeplink.ResultHandler
import app.discover.list.CategoryListAdapter
import app.discover.list.ListItem
import app.insurance.InsuranceProviderItem
import app.insurance.SectionDividerDecoration
import app.insurance.TherapyInfoItem
import app.insurance.TherapyItemListener
import com.bumptech.glide.d_2
import com.google.android.gms.iid.e_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import main.result.ResultNavigator

class TherapyFragment : BaseFragment(R.layout.fragment_treatment_therapy), TherapyItemListener {

    val viewModel by viewModels<TherapyViewModel>()

    @Inject
    lateinit var presenter: ResultNavigator

    private val binding by d_2.K(this, TherapyBindingFunction)

    /**
     * Created once per fragment instance with the fragment as item listener, so the same adapter
     * is reattached when the view is recreated.
     */
    val adapter = CategoryListAdapter(e_2(2), this, null)

    /**
     * Runs on every resume, so the list is requested again each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            viewModelScope.launch {
                AppLogger.log("get insurance providers")
                repository.requestInsuranceProviders().collect { insuranceData.value = it }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            adapter = this@TherapyFragment.adapter
            // A null item animator turns off change and move animations when new lists arrive.
            itemAnimator = null
            addItemDecoration(SectionDividerDecoration(context))
        }

        with(viewModel) {
            // The observer is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed even though the request keeps running.
            insuranceData.observe(viewLifecycleOwner, ResultHandler(this@TherapyFragment::display))
        }
    }

    override val isEditable: Boolean
        get() = true

    /**
     * Items of any other type are ignored. Both handled calls pass an empty string as their first
     * argument.
     */
    override fun onItemClicked(item: ListItem) {
        when (item) {
            is InsuranceProviderItem -> {
                presenter.onProviderClicked("", item.providerItem)
            }
            is TherapyInfoItem -> {
                presenter.onInfoButtonClicked("")
            }
        }
    }

    companion object
}
