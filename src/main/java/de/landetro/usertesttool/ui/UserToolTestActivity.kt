/*
 * Passes the launching Intent to the view model, then closes on the first posted result, returning
 * RESULT_OK for true and defaultCode for false or null.
 */
package de.landetro.usertesttool.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserToolTestActivity : BaseActivity() {

    private val viewModel: UserToolTestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.handle(intent)

        viewModel.result.observe(this) { isEmailValid ->
            val finalCode = when (isEmailValid) {
                true -> Activity.RESULT_OK
                else -> defaultCode
            }
            setResult(finalCode, null)
            finish()
        }
    }

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED.
         */
        const val defaultCode = 0
    }
}
