/*
 * Builds the intent that opens ForgotPasswordActivity, carrying isError as the ARGUMENT_ERROR
 * extra. The launch method hands this factory, the context and the optional bundle to c_2.S.
 */
package app.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.IntentFactory
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity

class ForgotPasswordIntentFactory(val isError: Boolean) : IntentFactory {
    fun launch(context: Context, bundle: Bundle?) {
        c_2.S(this, context, bundle)
    }

    override fun createIntent(activity: Context): Intent {
        val intent = Intent(activity, ForgotPasswordActivity::class.java)
        intent.putExtra("ARGUMENT_ERROR", isError)
        return intent
    }
}
