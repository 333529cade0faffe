/*
 * Full-screen maintenance screen drawn edge to edge, whose only button closes this activity
 * together with every activity below it in the task.
 */
package de.landetro.common.view

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.databinding.ActivityServerMaintenanceBinding
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ServerMaintenanceActivity : Hilt_ServerMaintenanceActivity() {

    /**
     * Inflated on first access in onCreate; NONE mode fits because only the main thread reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityServerMaintenanceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        // Insets are requested after the content is set, since with decor fitting off the root
        // must handle system bar insets itself.
        ViewCompat.requestApplyInsets(binding.root)

        binding.button.setOnClickListener {
            finishAffinity()
        }
    }
}
