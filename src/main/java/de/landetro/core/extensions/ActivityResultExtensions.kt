/*
 * Wraps activity-result registration and back-press handling in extensions that take a callback,
 * for activities and fragments.
 */
package de.landetro.core.extensions

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Must be called before the owner reaches STARTED, such as in a field initializer or onCreate, or
 * registerForActivityResult throws. Start it by calling launch on the returned launcher with an
 * Intent.
 */
fun ComponentActivity.resultLauncher(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback.invoke(result)
    }

/**
 * Handle activity result from fragment, simply by the callback parameter
 */
fun Fragment.resultLauncher(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback.invoke(result)
    }

/**
 * Handling back press
 */
fun AppCompatActivity.onBackPressed(callback: () -> Unit) {
    // Bound to this activity's lifecycle, so it is removed when the activity is destroyed. It is
    // enabled from the start, so it replaces default back handling.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = callback.invoke()
    })
}
