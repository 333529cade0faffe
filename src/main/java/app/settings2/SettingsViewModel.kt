/*
 * Holds userAuthFeatures and environmentApi for the settings screen, plus settingsEvents, the
 * LiveData that SettingsFragment fills with list items and observes.
 */
package app.settings2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.internal.f_2
import environment.EnvironmentApi

internal class SettingsViewModel(
    val userAuthFeatures: f_2,
    val environmentApi: EnvironmentApi
) : ViewModel() {

    val settingsEvents = MutableLiveData<List<Any>>()

}
