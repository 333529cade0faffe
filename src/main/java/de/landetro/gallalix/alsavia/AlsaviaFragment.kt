/*
 * Shows the mood selection screen and passes the user's choice to the view model it shares with
 * the host activity. The selector reports its shuffled mood order once when the listener is
 * attached and again on each pick. A pick then navigates on to the emotion screen.
 */
package de.landetro.gallalix.alsavia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import de.landetro.gallalix.databinding.FragmentAlsaviaBinding
import de.landetro.common.model.Mood
import de.landetro.common.view.viewBinding
import de.landetro.gallalix.R
import de.landetro.gallalix.alsavia.widget.SelectMoodListener
import de.landetro.gallalix.gallalix.GallalixViewModel

class AlsaviaFragment : Hilt_AlsaviaFragment(R.layout.fragment_alsavia) {

    /**
     * Scoped to the activity, so this is the same GallalixViewModel instance the host activity
     * fills from its launch arguments.
     */
    val viewModel by activityViewModels<GallalixViewModel>()
    private val binding by viewBinding(FragmentAlsaviaBinding::bind)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the next screen logs this screen again.
        Firebase.analytics.logEvent("screen_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "mood")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.apply {
            postDelayed({ visibility = View.VISIBLE }, 100)
        }

        binding.alsaVia.setMoodSelectedListener(object : SelectMoodListener {
            override fun onPositionsSet(moods: String) {
                viewModel.onPositionsSet(moods)
            }

            override fun onMoodSelected(mood: Mood, selectedPosition: Int) {
                viewModel.onMoodSelected(mood, selectedPosition)
                // The mood is stored before navigating, so it is already in the shared view model
                // when the next screen opens.
                findNavController().navigate(AlsaviaFragmentDirections.actionAlsaviaFragmentToGallalixFragment())
            }
        })
    }
}
