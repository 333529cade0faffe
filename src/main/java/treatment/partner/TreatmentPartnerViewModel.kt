/*
 * Holds the partner screen's state: a LiveData pairing the loaded model with its list items, plus
 * the partner and region that the fragment assigns during onViewCreated.
 */
package treatment.partner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.treatment.TreatmentContext
import de.landetro.common.view.recyclerview.ListItem
import partner.model.TreatmentPartnerModel

class TreatmentPartnerViewModel(val repository: TreatmentContext) : ViewModel() {

    val partnerLiveData = MutableLiveData<Pair<TreatmentPartnerModel, List<ListItem>>>()

    /**
     * Accessing this before the config has loaded throws, because it is lateinit.
     */
    lateinit var partner: TreatmentPartnerModel

    lateinit var region: String
}
