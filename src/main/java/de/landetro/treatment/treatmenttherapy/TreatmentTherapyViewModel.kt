/*
 * Loads insurance providers from the repository and publishes them as list items for the fragment.
 * Each load is bracketed by the Espresso idling resource, so UI tests wait until the first final
 * result arrives.
 */
package de.landetro.treatment.treatmenttherapy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.Result
import de.landetro.treatment.data.InsuranceProvider
import de.landetro.treatment.repository.TreatmentRepository
import de.landetro.treatment.treatmenttherapy.list.DifferentProviderItem
import de.landetro.treatment.treatmenttherapy.list.InsuranceProviderItem
import de.landetro.treatment.treatmenttherapy.list.TreatmentInfoItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class TreatmentTherapyViewModel @Inject constructor(
    private val repository: TreatmentRepository
) : ViewModel() {

    var insuranceProviders: MutableLiveData<List<ListItemType>> = MutableLiveData()

    /**
     * Each call starts a new collection. An earlier job is not cancelled, so repeated calls can
     * run side by side.
     */
    fun getInsuranceProviders() = viewModelScope.launch {
        EspressoIdlingResource.increment("get insurance providers")
        // The idle flag makes sure the resource is decremented exactly once for each increment.
        // That happens on the first Error or Success, or in finally if the flow ends, fails or is
        // cancelled first.
        var idle = false
        try {
            repository.insuranceProviders().collect {
                when (it) {
                    is Result.Error -> Timber.e(it.error.toString())
                    is Result.Success -> showInsuranceProviders(it.data)
                    else -> Unit
                }
                // Other Result kinds leave the list unchanged and do not count as finished.
                if (!idle && (it is Result.Error || it is Result.Success)) {
                    idle = true
                    EspressoIdlingResource.decrement("get insurance providers")
                }
            }
        } finally {
            if (!idle) EspressoIdlingResource.decrement("get insurance providers")
        }
    }

    /**
     * With two providers A and B, the list is info, A, B, different provider, which is four items.
     * An empty list still yields the two fixed items.
     */
    private fun showInsuranceProviders(providers: List<InsuranceProvider>) {
        val items: MutableList<ListItemType> = mutableListOf()
        items.add(TreatmentInfoItem())
        items.addAll(providers.map { InsuranceProviderItem(it) })
        items.add(DifferentProviderItem())
        // Setting value directly works because collect runs on viewModelScope's main dispatcher.
        insuranceProviders.value = items
    }
}
