package de.landetro.results.ui.result.widget

import app.discover.list.CategoryListAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.results.R
import app.viewholder2.ViewHolderFactory
import app.insights2.MiscUtils
import recycler.ItemDecorationAttacher
import app.results.adapter.DiagnosisItem
import app.results.adapter.IconItem
import app.results.adapter.ImageItem

/**
 * Horizontal list that takes no focus and no nested scrolling. Its adapter is built with the view
 * rather than supplied later.
 */
class ResultsDetailsDiagnosisView : RecyclerView {

    private val imageItems = listOf(
        DiagnosisItem(
            ImageItem(R.drawable.ic_mental_illness_symptom_one, ImageView.ScaleType.FIT_END)
        ),
        DiagnosisItem(
            ImageItem(R.drawable.ic_mental_illness_symptoms_two, null)
        ),
        DiagnosisItem(
            ImageItem(R.drawable.ic_mental_illness_symptoms_three, ImageView.ScaleType.FIT_START)
        )
    )

    private val iconItems = listOf(
        DiagnosisItem(IconItem(2131231146, ImageView.ScaleType.FIT_END)),
        DiagnosisItem(IconItem(2131231134, null)),
        DiagnosisItem(IconItem(2131231142, null)),
        DiagnosisItem(IconItem(2131231135, null)),
        DiagnosisItem(IconItem(2131231147, ImageView.ScaleType.FIT_START))
    )

    /**
     * Property initializers run after the super constructor and before the constructor body. So
     * the adapter and layout manager already exist when they are assigned below.
     */
    private val diagnosisAdapter = CategoryListAdapter(ViewHolderFactory(26), MiscUtils(10), null
    )

    /**
     * context is usable here because the super constructor has already run.
     */
    private val horizontalLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        isFocusable = false
        layoutManager = horizontalLayoutManager
        isNestedScrollingEnabled = false
        itemAnimator = null
        adapter = diagnosisAdapter
        // The decoration is attached after the layout manager and adapter are set.
        ItemDecorationAttacher(0).attachToRecyclerView(this)
    }
}
