/*
 * Holds the profile repository plus the LiveData reporting success (Unit) or failure (Throwable).
 */
package editpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import profile.ProfileManager

class EditPasswordViewModel(
    val repository: ProfileManager
) : ViewModel() {

    val passwordChanged = MutableLiveData<Unit>()
    val error = MutableLiveData<Throwable>()
}
