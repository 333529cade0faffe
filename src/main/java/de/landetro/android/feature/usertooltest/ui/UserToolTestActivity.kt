package de.landetro.android.feature.usertooltest.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.android.feature.base.StarterActivity

/**
 * Activity that starts either the onboarding or a user tool, depending on the [UserToolIntent]
 * passed in its intent.
 */
@AndroidEntryPoint
internal class UserToolTestActivity : Hilt_UserToolTestActivity() {

	/**
	 * Created through the factory from Hilt_UserToolTestActivity.getDefaultViewModelProviderFactory,
	 * not the plain default one.
	 */
	private val viewModel: UserToolTestViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The view model reads the remote config and the user tool extras of the intent, then creates
		// the test user or authorizes; a missing tool extra starts nothing.
		viewModel.handleIntent(intent)
		// Once the user tool is done, the app opens from its start screen and this screen closes.
		viewModel.finishAndOpenApp.observe(this) {
			startActivity(Intent(this, StarterActivity::class.java))
			finish()
		}
	}
}
