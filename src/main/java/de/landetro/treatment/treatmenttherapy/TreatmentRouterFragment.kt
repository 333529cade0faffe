/*
 * Picks the treatment flow by device country and installs it as the graph of the parent
 * NavHostFragment, returning no view of its own.
 */
package de.landetro.treatment.treatmenttherapy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import de.landetro.core.utils.DeviceUtils
import de.landetro.treatment.R

class TreatmentRouterFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The tab's NavHostFragment, whose graph starts here.
        val navHost = requireParentFragment() as NavHostFragment
        val countryCode = DeviceUtils.countryCode(requireContext())
        // The match is exact and case-sensitive: DE starts the rehab graph, CH and AT start the
        // partner graph, and any other code starts the home graph.
        val startDestination = when (countryCode) {
            "DE" -> R.id.treatment_rehab_graph
            "CH" -> R.id.treatment_partner_graph
            "AT" -> R.id.treatment_partner_graph
            else -> R.id.treatment_home_graph
        }

        // inflate the graph with the host's inflater
        val graph = navHost.navController.navInflater.inflate(R.xml.treatment_rehab_graph)
        // The same inflated graph is always used; only its start destination changes with the
        // country.
        graph.setStartDestination(startDestination)

        val navController = navHost.navController
        navController.setGraph(graph, null)
        return null
    }
}
