package de.landetro.treatment

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import de.landetro.android.R as AppR
import de.landetro.android.feature.main.presentation.MainActivity
import org.robolectric.Robolectric

/** The main screen on its Treatment tab. */
fun openTreatmentTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
    binding.bottomBar.selectedItemId = AppR.id.bottom_bar_tab_treatment
}

/** The page that the Treatment tab's navigation graph shows. */
val MainActivity.treatmentPage: Fragment?
    get() = (tabHelper.currentFrag as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment
