/*
 * Base activity that applies the user's theme, sends the user to AuthorizationActivity when the
 * application reports it locked, and forwards new intents to BatchUtils. While resumed, it listens
 * for network loss, re-checks reachability after one second and shows the no-internet popup if
 * still offline. It also routes the toolbar home button to the back dispatcher.
 */
package de.landetro.common.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import de.landetro.common.CommonApplication
import de.landetro.common.data.UserFeatures
import de.landetro.common.extensions.isNetworkReachable
import de.landetro.common.utils.PopupUtils
import de.landetro.core.extensions.delay
import de.landetro.thirdpartytracking.BatchUtils
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    protected var supportActionBarTitle: TextView? = null

    @Inject
    lateinit var userFeatures: UserFeatures

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        BatchUtils.onNewIntent(this, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lateinit userFeatures throws if injection has not happened by this point.
        setTheme(userFeatures.theme().style)
        // The application must be a CommonApplication, or this cast throws.
        handleAppSecure(application as CommonApplication)
    }

    private val networkRequest = NetworkRequest.Builder().build()

    /**
     * Only onLost reacts, and onAvailable has an empty body.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            checkAndShowInternetPopup()
        }

        override fun onAvailable(network: Network) {
        }
    }

    override fun onResume() {
        super.onResume()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registered in onResume and unregistered in onPause, so the callback fires only while the
        // activity is in the foreground, and each register is matched by one unregister.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onPause() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Returning true consumes the home click, so the superclass does not handle it as
            // well.
            backPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun backPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Does nothing while supportActionBarTitle is null, so subclasses must assign it for a title
     * to show.
     */
    fun setSupportTitle(@StringRes titleId: Int) = supportActionBarTitle?.run {
        text = getString(titleId)
    }

    protected fun showBackActionBarButton() = supportActionBar?.setDisplayHomeAsUpEnabled(true)

    protected fun hideActionBarTitle() = supportActionBar?.setDisplayShowTitleEnabled(false)

    protected fun checkAndShowInternetPopup() {
        // Re-check reachability after a short delay before showing the popup
        delay({
            // Checked again after the 1000 ms wait, so a short drop that recovers shows no popup.
            if (!isNetworkReachable()) {
                showNoInternetPopup()
            }
        }, 1000L)
    }

    private fun showNoInternetPopup() {
        // The delayed check may run after the activity started finishing, and no popup is shown
        // then.
        if (!isFinishing) {
            PopupUtils.getNoInternetPopupBuilder(this).build().show()
        }
    }

    private fun handleAppSecure(application: CommonApplication) {
        if (application.isAppLocked()) {
            handleFingerprintLock()
        }
    }

    private fun handleFingerprintLock() {
        val intent = Intent(this, AuthorizationActivity::class.java).apply {
            // REORDER_TO_FRONT brings an existing AuthorizationActivity instance forward instead
            // of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        startActivity(intent)
    }
}
