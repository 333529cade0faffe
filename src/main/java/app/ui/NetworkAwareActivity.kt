/*
 * Base activity that applies the theme from userFeatures and brings the authorization screen
 * forward when the app-lock flag is set. It forwards new intents to Batch and maps the Up button
 * to back navigation. Its network callback stays registered only between onResume and onPause.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.MenuItem
import app.compat.CompatActivity
import app.support.NetworkAvailabilityCallback
import partner.model.ThemeProvider
import com.batch.android.Batch
import de.landetro.android.LandetroApplication
import de.landetro.common.view.AuthorizationActivity
import de.landetro.common.view.customfont.FontTextView

abstract class NetworkAwareActivity : CompatActivity() {

  /**
   * Must be set before onCreate runs, because onCreate reads it to pick the theme. Otherwise the
   * access throws UninitializedPropertyAccessException.
   */
  lateinit var userFeatures: ThemeProvider

  val networkRequest =
      NetworkRequest.Builder()
          .build()

  /**
   * The same instance must reach both the register and the unregister call, because the
   * connectivity service matches callbacks by identity.
   */
  val networkCallback =
      NetworkAvailabilityCallback(this, 1)

  lateinit var errorView: FontTextView

  fun goBack() {
    onBackPressedDispatcher.b()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


    setTheme(userFeatures.getTheme().resId)

    // show the authorization screen when the app is locked
    val app = application as LandetroApplication
    val storage = app.authManager.storage
    val isAppLocked = storage.preferences.getBoolean("STORAGE_CLIENT_HAS_APP_LOCKED", false)

    // The lock screen opens only when the stored flag is true and the application reports ready. A
    // missing flag counts as unlocked.
    if (isAppLocked && app.ready) {
      val authActivity = Intent(this, AuthorizationActivity::class.java)
      // REORDER_TO_FRONT brings an already running AuthorizationActivity forward instead of
      // stacking a new one.
      authActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
      startActivity(authActivity)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    Batch.onNewIntent(this, intent)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        goBack()
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Unregistering here balances the registration made in onResume, so each resume/pause pair
    // registers exactly once.
    connectivityManager.unregisterNetworkCallback(networkCallback)

    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
  }
}
