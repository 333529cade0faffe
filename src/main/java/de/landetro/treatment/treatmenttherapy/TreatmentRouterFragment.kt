package de.landetro.treatment.treatmenttherapy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.landetro.treatment.R
import unnamed.NavigationUtils
import unnamed.UiUtils

class TreatmentRouterFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val argHost = NavigationUtils.navigationHost(this)
        val countryCode = UiUtils.countryCode(requireContext())
        // The country code is matched exactly. CH and AT share the partner graph, and any other
        // value uses the home graph.
        val startDestination = when (countryCode) {
            "DE" -> R.id.treatment_rehab_graph
            "CH" -> R.id.treatment_partner_graph
            "AT" -> R.id.treatment_partner_graph
            else -> R.id.treatment_home_graph
        }

        // retrieve the graph from the graph provider
        val graph = argHost.graphProvider.value.graph(R.navigation.treatment_rehab_graph)
        // The graph is always the rehab graph; only its start destination changes by country.
        graph.impl.setStartDestination(startDestination)

        val navController = argHost.navController
        navController.navigate(graph, null)
        // No view of its own is created; this fragment only redirects into the graph.
        return null
    }
}
