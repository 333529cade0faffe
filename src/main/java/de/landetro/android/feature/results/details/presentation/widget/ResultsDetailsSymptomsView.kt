/*
 * Shows symptom items as pages of a ViewPager linked to a TabLayout. setItems installs a new
 * SymptomsPagerAdapter each time and shows the tabs only for two or more items.
 */
package de.landetro.android.feature.results.details.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ResultsDetailsSymptomsBinding
import extensions.hide
import extensions.show
import resultsitems.SymptomsPagerAdapter
import resultsmodel.SymptomItem
import tabs.TabLayoutSetup

class ResultsDetailsSymptomsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ResultsDetailsSymptomsBinding = ResultsDetailsSymptomsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setItems(items: List<SymptomItem>) {

        // Zero or one item hides the tabs; two or more show them.
        if (items.size < 2) {

            binding.tabLayout.hide()
        } else {

            binding.tabLayout.show()
        }

        binding.viewPager.adapter = SymptomsPagerAdapter(items)

        TabLayoutSetup.setupActionBar(binding.tabLayout)

        show()
    }

    init {

        binding.viewPager.isFocusable = false
        // The tabs are linked before any adapter exists. TabLayout's setupWithViewPager watches
        // for adapter changes, so the tabs are rebuilt whenever setItems installs a new adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
