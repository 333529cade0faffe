/*
 * Exposes the treatment repository and the item list that TherapyFragment requests on resume and
 * renders.
 */
package treatment.therapy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.discover.list.ListItem
import app.treatment.TreatmentContext
import javax.inject.Inject

class TherapyViewModel @Inject constructor(val repository: TreatmentContext) : ViewModel() {

    val insuranceData = MutableLiveData<List<ListItem>>()
}
