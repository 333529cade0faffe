/*
 * Runs the manage-data screen. It builds the list of rows (export, an optional fingerprint lock
 * row and the third-party tools row), sends it to the view, routes row clicks, and runs the export
 * and delete-account use cases through inner observers that report back to the view. setView must
 * come before loadItems or any observer callback, because the view is lateinit. A fingerprint
 * toggle stores the chosen state and asks the view to confirm; setFingerprintLock applies that
 * stored state later. destroy disposes both use cases.
 */
package de.landetro.profile.managedata.presentation

import androidx.biometric.BiometricManager

import com.mikepenz.fastadapter.IItem

import de.landetro.common.data.User
import de.landetro.common.extensions.consume
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.core.data.UserAuth
import de.landetro.core.data.UserAuthFeatures
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.profile.domain.interceptor.DeleteAccountUseCase
import de.landetro.profile.domain.interceptor.DownloadUserDataUseCase
import de.landetro.profile.managedata.presentation.list.ExportDataItem
import de.landetro.profile.managedata.presentation.list.FingerprintItem
import de.landetro.profile.managedata.presentation.list.FingerprintSwitch
import de.landetro.profile.managedata.presentation.list.SelviRaItem
import de.landetro.profile.presentation.navigation.ProfileNavigator

import io.reactivex.rxjava3.observers.DisposableObserver

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class ManageDataPresenter @Inject constructor(
    private val user: User,
    private val userAuth: UserAuth,
    private val authFeatures: UserAuthFeatures,
    private val navigator: ProfileNavigator,
    private val deleteAccount: DeleteAccountUseCase,
    private val downloadUserData: DownloadUserDataUseCase
) : ManageDataContract.Presenter {

    /**
     * Set only by setView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ManageDataContract.View

    // Result of the biometric availability check
    var canAuthenticate: Int = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE

    /**
     * Carries the switch value from the toggle callback to setFingerprintLock, which applies
     * whatever was stored last; false until the first toggle.
     */
    private var newFingerprintStatus: Boolean = false

    override fun setView(view: ManageDataContract.View) {
        this.view = view
    }

    override fun destroy() {
        deleteAccount.dispose()
        downloadUserData.dispose()
    }

    /**
     * Rebuilds the whole list on each call. isLoading only changes the export row, and the
     * fingerprint row reads the current lock state from authFeatures every time.
     */
    override fun loadItems(isLoading: Boolean) {
        val items = mutableListOf<IItem<*>>()

        items.add(ExportDataItem(isLoading))

        // While canAuthenticate keeps its initial value BIOMETRIC_ERROR_NO_HARDWARE, the fingerprint
        // row is left out. Any other value shows it.
        if (canAuthenticate != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            items.add(fingerprintItem(appLocked()))
        }

        items.add(SelviRaItem())

        view.setItems(items)
    }

    private fun appLocked(): Boolean {
        return authFeatures.hasAppLocked()
    }

    override fun pause() {
    }

    private fun fingerprintItem(appLocked: Boolean): FingerprintItem {
        // The switch starts at the stored lock state, and the lambda receives the value
        // FingerprintItem has already flipped on tap.
        val fingerprintSwitch = FingerprintSwitch(appLocked) {
            newFingerprintStatus = it

            // Turning the lock off always asks for confirmation. Turning it on asks only when
            // canAuthenticate is BIOMETRIC_SUCCESS, shows the enrolment popup at
            // BIOMETRIC_ERROR_NONE_ENROLLED, and does nothing for other values.
            when {
                !newFingerprintStatus -> {
                    view.confirmChangeFingerprintStatus()
                }
                else -> {
                    when (canAuthenticate) {
                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            view.showNoFingerprintEnrolledPopup()
                        }
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            view.confirmChangeFingerprintStatus()
                        }
                    }
                }
            }
        }

        return FingerprintItem(fingerprintSwitch)
    }

    /**
     * The fingerprint row falls to false here because it handles its own taps through the listener
     * set in FingerprintItem.bindView.
     */
    override fun itemClick(item: IItem<*>): Boolean {
        return when (item) {
            is ExportDataItem -> consume { manageDataItemClick() }
            is SelviRaItem -> consume { navigator.openSelviRa() }
            else -> false
        }
    }

    private fun manageDataItemClick() {
        // Balanced by the decrement in ExportDataObservable.onComplete or onError.
        EspressoIdlingResource.increment("export data clicked")
        // Redraws the export row with its loading state while the download runs.
        loadItems(true)

        downloadUserData.execute(ExportDataObservable(), null)
    }

    override fun onDeleteClick() {
        // The account is deleted only from the popup's confirm callback, never directly on click.
        view.showConfirmationPopup {
            deleteAccount()
        }
    }

    private fun deleteAccount() {
        deleteAccount.execute(DeleteAccountObserver(), null)
    }

    override fun resume() {
    }

    override fun setFingerprintLock() {
        userAuth.setAppLocked(newFingerprintStatus)
        // The reload rebuilds the fingerprint row from authFeatures, so the switch shows the lock
        // state actually stored.
        loadItems(false)
    }

    private inner class ExportDataObservable : DisposableObserver<File>() {

        /**
         * Each emitted file is passed straight to the navigator for sharing.
         */
        override fun onNext(file: File) {
            navigator.shareFile(file)
        }

        /**
         * Puts the export row back to idle before showing the error, so the spinner does not stay
         * after a failure.
         */
        override fun onError(e: Throwable) {
            loadItems(false)
            view.showGenericError()
            Timber.e(e)
            EspressoIdlingResource.decrement("data export failed")
        }

        override fun onComplete() {
            loadItems(false)
            EspressoIdlingResource.decrement("data exported")
        }
    }

    private inner class DeleteAccountObserver : DisposableObserver<BaseResponse>() {

        /**
         * The response body is ignored; success is handled only in onComplete.
         */
        override fun onNext(response: BaseResponse) {
        }

        override fun onError(e: Throwable) {
            view.deleteAccountError()
            Timber.e(e)
        }

        /**
         * After a successful deletion, clears the local auth data and resets the crisis-prevention
         * flag before the view is told the data is gone.
         */
        override fun onComplete() {
            userAuth.remove()
            user.crisisPreventionView(false)
            view.onDataCleared()
        }
    }
}
