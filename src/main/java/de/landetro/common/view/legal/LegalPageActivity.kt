/*
 * Shows one legal text as HTML. onCreate reads the legal type from the intent args and asks the
 * view model for that policy. It then renders whatever content the view model publishes into the
 * content view. Each resume logs a screen_view analytics event.
 */
package de.landetro.common.view.legal

import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.R
import de.landetro.common.databinding.LegalPageBinding
import de.landetro.common.extensions.htmlText

@AndroidEntryPoint
class LegalPageActivity : Hilt_LegalPageActivity() {

    /**
     * NONE is used because the binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LegalPageBinding.inflate(layoutInflater) }
    private val viewModel: LegalPageViewModel by viewModels()
    /**
     * Deserialized from the launching intent on first access, which happens in onCreate.
     */
    private val pageArgs by lazy { LegalPageActivityArgs.deserializeFrom(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.appBar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        // The observer is tied to this activity's lifecycle, so content updates arrive only while
        // it is active.
        viewModel.content.observe(this) { binding.content.htmlText(it) }

        viewModel.policy(pageArgs.legalType)
    }

    override fun onResume() {
        super.onResume()
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "legal_page")
        bundle.putString("screen_class", "LegalPageActivity")
        analytics.logEvent("screen_view", bundle)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
