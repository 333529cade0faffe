/*
 * A horizontal, snapping RecyclerView that shows a scale of diagnosis levels. It holds two fixed
 * item lists: three image-scale items and five icon-scale items. configure picks one of them by
 * the number of levels passed in, writes each level's title, details and selection into the
 * matching item, and submits that list. Because the items are reused and changed in place, values
 * from an earlier configure call remain on any item that the new call does not reach.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.BaseListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.results.R
import de.landetro.results.ui.ResultsTypeFactory
import androidx.recyclerview.widget.LinearSnapHelper
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.data.DepressionLevel

class ResultsDetailsDiagnosisView : RecyclerView {

    /**
     * The three-step scale, used only when exactly three levels are passed.
     */
    private val imageItems = listOf(
        DiagnosisItem(
            Diagnosis.Low()
        ),
        DiagnosisItem(
            Diagnosis.Medium()
        ),
        DiagnosisItem(
            Diagnosis.High()
        )
    )

    /**
     * The five-step scale, used for any count other than three.
     */
    private val iconItems = listOf(
        DiagnosisItem(NewDiagnosis.VeryBad()),
        DiagnosisItem(NewDiagnosis.Bad()),
        DiagnosisItem(NewDiagnosis.Neutral()),
        DiagnosisItem(NewDiagnosis.Good()),
        DiagnosisItem(NewDiagnosis.VeryGood())
    )

    /**
     * Taps on the rows go to an ItemClickListener that overrides nothing.
     */
    private val diagnosisAdapter = BaseListAdapter(ResultsTypeFactory(), object : ItemClickListener {}, null
    )

    private val horizontalLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        isFocusable = false
        layoutManager = horizontalLayoutManager
        isNestedScrollingEnabled = false
        itemAnimator = null
        adapter = diagnosisAdapter
        // Snaps the item nearest the center into place after a fling or drag.
        LinearSnapHelper().attachToRecyclerView(this)
    }

    /**
     * Three levels use the image scale and five the icon scale; each row takes the title, details
     * and selection of its level.
     */
    fun configure(levels: List<DepressionLevel>) {
        // With 3 levels the image items are used. With 5, or any other count such as 4, the icon
        // items are used.
        val items = if (levels.size == imageItems.size) imageItems else iconItems
        // zip stops at the shorter list. With 4 levels, only the first four icon items are
        // updated, but all five are still submitted.
        items.zip(levels).forEach { (item, level) ->
            item.diagnosis.title = level.title
            item.diagnosis.details = level.details
            // A null isSelected counts as not selected.
            item.diagnosis.isSelected = level.isSelected == true
        }
        diagnosisAdapter.submitList(items)
        visibility = VISIBLE
    }
}
