package de.landetro.profile.presentation.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.Urls
import de.landetro.common.data.manager.CommonManager
import de.landetro.common.data.manager.NotificationsManager
import de.landetro.common.data.toUrl
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.ModuleNavigator
import de.landetro.core.utils.DeviceUtils
import de.landetro.paywall.presentation.PricingActivityArgs
import de.landetro.profile.R
import de.landetro.profile.account.editpassword.presentation.EditPasswordFragment
import de.landetro.profile.account.presentation.AccountFragment
import de.landetro.profile.hotline.HotlineFragment
import de.landetro.profile.info.presentation.AdditionalInfoFragment
import de.landetro.profile.managedata.presentation.ManageDataFragment
import de.landetro.profile.managedata.selvira.SelviRaFragment
import de.landetro.profile.minddocplus.MindDocPlusFragment
import de.landetro.settings.ui.SettingsFragment

import java.io.File

import javax.inject.Inject

/**
 * Exercise id opened by openShareFeedback when the device language is German.
 */
val EXERCISES_ID_DE = "1649"

/**
 * Exercise id used for every language other than German.
 */
val EXERCISES_ID_EN = "1647"

/**
 * MIME type sent with shared files; it matches the zip written by
 * ProfileRepositoryImpl.downloadUserData.
 */
private const val FILE_DATA_TYPE = "application/zip"

/**
 * Contains the logic to navigate to another components
 */
class ProfileNavigator @Inject constructor(
    private val context: Context,
    private val moduleNavigator: ModuleNavigator,
    private val navigator: LinkNavigator,
    private val manager: CommonManager,
    private val notificationsManager: NotificationsManager,
    private val urls: Urls
) {

    /**
     * Open the account fragment
     */
    fun openAccount() {
        showFragment(AccountFragment.newInstance())
    }

    /**
     * Open the settings fragment
     */
    fun openSettings() {
        showFragment(SettingsFragment.newInstance())
    }

    fun openManageData() {
        showFragment(ManageDataFragment.newInstance())
    }

    /**
     * Opens general information about MindDoc
     */
    fun openInfo() {
        showFragment(AdditionalInfoFragment.newInstance())
    }

    /**
     * Open the hotline fragment
     */
    fun openHotline() {
        showFragment(HotlineFragment.newInstance())
    }

    fun navigateToEditPassword() {
        showFragment(EditPasswordFragment.newInstance())
    }

    /**
     * Open the MindDoc+ fragment
     */
    fun openMindDocPlus() {
        showFragment(MindDocPlusFragment.newInstance())
    }

    /**
     * Every profile screen opens through the module navigator, so the screens share one container
     * and back-stack handling.
     */
    private fun showFragment(fragment: Fragment) {
        moduleNavigator.openModuleFragment(fragment)
    }

    /**
     * Open the Google Play page through the link navigator
     */
    fun openGooglePlay() {
        // Uses this app's own package name, so the store page opened is always this app's.
        val packageName = context.packageName
        navigator.openGooglePlay(packageName)
    }

    /**
     * Open the share dialog
     */
    fun openShareDialog() {
        navigator.openShareDialog(
            context,
            R.string.profile_item_share_message,
            R.string.settings_share
        )
    }

    /**
     * Open a dialog to send an email to us including the visible user id and the push state.
     */
    fun openSendFeedbackEmail() {
        // The push state is passed as 1 or 0 rather than as a Boolean.
        navigator.openSendFeedbackEmail(
            context,
            R.string.settings_feedback_email_subject, R.string.settings_feedback_email_footer,
            manager.getVisibleUserId().orEmpty(),
            if (notificationsManager.pushEnabled) 1 else 0
        )
    }

    /**
     * Opens the faq site
     */
    fun openFaq() {
        navigator.handleUrl(urls.faq())
    }

    /**
     * Opens the ce url
     */
    fun openCe() {
        navigator.handleUrl(urls.ce())
    }

    /**
     * Opens a list with all used open source libraries
     */
    fun openLicenses() {
        val intent = Intent(context, OssLicensesMenuActivity::class.java)
        navigator.openActivity(intent)
    }

    /**
     * Opens the pdf at [filePath].
     */
    fun openPdf(filePath: String) {
        navigator.openPdf(filePath, "")
    }

    /**
     * Open the phone app to call a crisis number.
     */
    fun openPhone(number: CrisisNumber) {
        navigator.handleUrl(number.toUrl())
    }

    /**
     * Opens the share dialog to share the file as a zip file.
     */
    fun shareFile(file: File) {
        navigator.shareFile(file, FILE_DATA_TYPE, R.string.settings_share_file)
    }

    /**
     * Opens the subscription view.
     */
    fun openSubscribe(){
        PricingActivityArgs("profile").launch(context)
    }

    /**
     * Opens the third party tools information.
     */
    fun openSelviRa() {
        showFragment(SelviRaFragment.newInstance())
    }

    fun openShareFeedback() {
        // Only German gets its own exercise; any other device language falls back to the English
        // id.
        navigator.openExercise(
            if (DeviceUtils.isGermanLanguage()) EXERCISES_ID_DE else EXERCISES_ID_EN
        )
    }

    /**
     * Open the signup view.
     */
    fun openSignup() {
       navigator.openSignup()
    }

    /**
     * Open the login view.
     */
    fun openLogin() {
        navigator.openLogin()
    }

    /**
     * Opens the automatic logout information.
     */
    fun openAutomaticLogout() {
        navigator.openAutomaticLogout()
    }
}
