/*
 * Loads the consent list from the repository, removes the terms and privacy policy entries,
 * overwrites the Firebase and Crashlytics states with the locally stored ones, and publishes the
 * rows through LiveData. When a switch changes, the row is replaced in the list first, and then
 * the consent is sent to the repository. A successful response applies the setting for that type.
 * An error posts a generic error and switches the row back. Rows are found by type, so only the
 * first row with a matching type is ever replaced.
 */
package de.landetro.profile.managedata.selvira

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.User
import de.landetro.common.data.manager.CrashManager
import de.landetro.common.view.legal.model.ConsentAcceptedItems
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.LegalType
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.profile.data.ThirdPartyToolEntry
import de.landetro.profile.repository.ProfileRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The [ViewModel] of the third party tools list.
 */
class SelviRaViewModel @Inject constructor(
    private val user: User,
    private val manager: CrashManager,
    private val repository: ProfileRepository
) : ViewModel() {
    /**
     * The displayed rows; toggleEntry edits its current value, so switch changes made before a
     * list has been loaded leave it untouched.
     */
    val items = MutableLiveData<List<ThirdPartyToolItem>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorType>()
    val genericError = MutableLiveData<Boolean>()
    /**
     * Receives the accepted value after each successful Batch save.
     */
    val handleBatchTracking = MutableLiveData<Boolean>()
    /**
     * Receives the accepted value after each successful AppsFlyer save.
     */
    val handleAppsFlyerTracking = MutableLiveData<Boolean>()

    fun getItems() = viewModelScope.launch {
        // onStart sets loading and clears the previous error before the first result; loading
        // returns to false after every emitted result, including those matched by else.
        repository.consents().onStart {
            loading.postValue(true)
            error.postValue(null)
        }.collect { result ->
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // do not show terms and privacy policy in the third party tool list
                    val list = data.items.filter {
                        it.type != LegalType.Terms().name && it.type != LegalType.PrivacyPolicy().name
                    }.map {
                        // use the locally stored consent state for firebase and crashlytics
                        if (it.type == LegalType.Firebase().name) {
                            // The repository's entry is changed in place before it is wrapped, so
                            // the switch shows the local state rather than the server one.
                            it.isAccepted = user.firebaseTrackingEnabled()
                        }
                        if (it.type == LegalType.Crashlytics().name) {
                            it.isAccepted = manager.crashlyticsCollectionEnabled()
                        }
                        ThirdPartyToolItem(it)
                    }
                    items.postValue(list)
                }
                is Result.Error -> {
                    error.postValue(result.error)
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    /**
     * Entries of other types are only switched in the list and are never sent to the repository.
     */
    fun itemSwitched(entry: ThirdPartyToolEntry) {
        // toggle the entry ui in any case
        toggleEntry(entry)
        // depending on the type the consent is handled differently
        when {
            entry.type == LegalType.Crashlytics().name -> {
                handleCrashlyticsCollection(entry)
            }
            entry.type == LegalType.Firebase().name -> {
                handleFirebaseTracking(entry)
            }
            entry.type == LegalType.AppsFlyer().name -> {
                handleAppsFlyerTracking(entry)
            }
            entry.type == LegalType.Batch().name -> {
                handleBatchTracking(entry)
            }
        }
    }

    private fun handleCrashlyticsCollection(entry: ThirdPartyToolEntry) =
        viewModelScope.launch {
            saveConsent(entry) {
                manager.handleCrashlyticsCollection(it)
            }
        }

    private fun handleFirebaseTracking(entry: ThirdPartyToolEntry) = viewModelScope.launch {
        saveConsent(entry) {
            FirebaseAnalyticsUtils.handleFirebase(it)
            user.setFirebaseTracking(it)
        }
    }

    private fun handleAppsFlyerTracking(entry: ThirdPartyToolEntry) = viewModelScope.launch {
        saveConsent(entry) {
            user.setMarketingTracking(it)
            handleAppsFlyerTracking.postValue(it)
        }
    }

    /**
     * This handler does not launch its own coroutine, because saveConsent launches one itself.
     */
    private fun handleBatchTracking(entry: ThirdPartyToolEntry) {
        saveConsent(entry) {
            user.setBatchTracking(it)
            handleBatchTracking.postValue(it)
            // disable newsletter if batch tracking is disabled
            if (!it) {
                // Declining Batch also clears the newsletter flag; accepting does not set it
                // again.
                user.setNewsletterAccepted(false)
            }
        }
    }

    /**
     * The entry already carries the value the user switched to, and success receives that same
     * value, e.g. switching AppsFlyer on sends true and then calls setMarketingTracking(true).
     */
    private fun saveConsent(
        entry: ThirdPartyToolEntry,
        success: (isAccepted: Boolean) -> Unit
    ) = viewModelScope.launch {
        // the request contains always one item
        val list = listOf(ConsentAcceptedItems(entry.uuid, entry.isAccepted, entry.type))
        return@launch repository.consent(ConsentRequest(list)).collect { result ->
            when (result) {
                is Result.Success -> {
                    success(entry.isAccepted)
                }
                is Result.Error -> {
                    handleError(entry)
                }
                else -> Unit
            }
        }
    }

    private fun handleError(entry: ThirdPartyToolEntry) {
        // display generic error
        genericError.postValue(true)
        // reset state (for switches)
        val revertedState = entry.copy(isAccepted = !entry.isAccepted)
        toggleEntry(revertedState)
    }

    private fun toggleEntry(entry: ThirdPartyToolEntry) {
        // Returns without a change when no list has been posted yet.
        val oldList = items.value?.toMutableList() ?: return
        val index = oldList.indexOfFirst { it.entry.type == entry.type }
        // An entry whose type is not in the list, such as terms, changes nothing.
        if (index == -1) return
        oldList[index] = ThirdPartyToolItem(entry)
        items.postValue(oldList)
    }
}
