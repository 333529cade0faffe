/*
 * Declares the contract between presenter and view for the manage-data screen: the presenter
 * builds the items and handles taps, deletion and the fingerprint lock, and it reports results
 * back through the view's callbacks.
 */
package de.landetro.profile.managedata.presentation

import com.mikepenz.fastadapter.IItem
import de.landetro.common.view.BaseContract

interface ManageDataContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun loadItems(isLoading: Boolean = false)
        fun itemClick(item: IItem<*>): Boolean
        fun onDeleteClick()
        fun setFingerprintLock()
    }

    interface View : BaseContract.View {
        fun setItems(items: List<IItem<*>>)
        fun showConfirmationPopup(confirmAction: () -> Unit)
        fun onDataCleared()
        fun showGenericError()
        fun deleteAccountError()
        fun showNoFingerprintEnrolledPopup()
        fun confirmChangeFingerprintStatus()
    }
}
