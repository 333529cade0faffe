package de.landetro.gallalix.alsavia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.clinic.BaseFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import de.landetro.gallalix.databinding.FragmentAlsaviaBinding
import app.mood.types.MoodLevel
import app.scroll.ItemSelectionListener
import tracking.MoodtrackingViewModel

class AlsaviaFragment : BaseFragment(18) {

    /**
     * Shared with the host activity, so the screenState and moodOrder values set there and here
     * are the same instance.
     */
    val viewModel by activityViewModels<MoodtrackingViewModel>()
    private val binding by com.bumptech.glide.d_2.K(this, FragmentAlsaviaBinding::bind)

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("screen_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "mood")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // screenState can be null; the title then keeps the text from the layout.
        viewModel.screenState?.let {
            binding.title.text = it.label
        }
        binding.title.apply {
            postDelayed({ com.bumptech.glide.c_2.p0(this) }, 100)
        }

        // Setting the listener reports the current mood order right away, so moodOrder is filled
        // before the first tap.
        binding.alsaVia.setMoodSelectedListener(object : ItemSelectionListener {
            override fun onLabelSelected(label: String) {
                // Comma-joined mood labels in the order the views were shuffled.
                viewModel.moodOrder = label
            }

            override fun onItemSelected(mood: MoodLevel, position: Int) {
                viewModel.onMoodSelected(mood, position)
            }
        })
    }
}
