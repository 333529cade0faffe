/*
 * Builds the partner page's data from the repository. loadPartner fetches the partner
 * synchronously and, when it is non-null, stores it and publishes a pair. The pair holds the model
 * and its list rows: a header, a button, then one text row for each partner item. A null result
 * leaves partner unset and the LiveData empty. The fragment assigns region.
 */
package de.landetro.treatment.partnerpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.data.TreatmentPartnerModel
import de.landetro.treatment.partnerpage.list.TreatmentPartnerButtonItem
import de.landetro.treatment.partnerpage.list.TreatmentPartnerHeaderItem
import de.landetro.treatment.partnerpage.list.TreatmentPartnerTextItem
import de.landetro.treatment.repository.TreatmentRepository
import javax.inject.Inject

class TreatmentBetterHelpViewModel @Inject constructor(
    private val repository: TreatmentRepository
) : ViewModel() {

    lateinit var partner: TreatmentPartnerModel
    lateinit var region: String

    /**
     * The pair's first part feeds the views outside the list, and the second part holds the list
     * rows.
     */
    var partners: MutableLiveData<Pair<TreatmentPartnerModel, List<ListItemType>>> = MutableLiveData()

    fun loadPartner() {
        showPartner(repository.betterHelpPartner())
    }

    private fun showPartner(treatmentPartnerModel: TreatmentPartnerModel?) {
        treatmentPartnerModel?.let {
            this.partner = it
            // Setting value directly means this must run on the main thread.
            partners.value = Pair(this.partner, mutableListOf<ListItemType>(
                    TreatmentPartnerHeaderItem(this.partner.header),
                    TreatmentPartnerButtonItem(this.partner)
            ).apply {
                // Text rows start at index 2, so for example three partner items give five rows.
                addAll(this@TreatmentBetterHelpViewModel.partner.items.map { item -> TreatmentPartnerTextItem(item) })
            })
        }
    }
}
