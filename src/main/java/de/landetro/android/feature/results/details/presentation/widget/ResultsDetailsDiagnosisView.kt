/*
 * Horizontal RecyclerView that shows three or five diagnosis levels and scrolls to the one marked
 * current. setLevels picks the matching fixed item list. It copies the hue, answered and current
 * flags from each ResultsLevel into that item's type. Then it passes the items to
 * AnswerListUpdater and scrolls the layout manager.
 */
package de.landetro.android.feature.results.details.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.show
import itemadapter.ListItemAdapter
import itemdiff.AnswerListUpdater
import resultsitems.DiagnosisItem
import resultsitems.DiagnosisType
import resultsitems.FiveLevelType
import resultsmodel.ResultsLevel

class ResultsDetailsDiagnosisView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Both lists are built once, and their item types are changed in place on every setLevels
     * call. A flag left untouched by a later call therefore keeps its earlier value.
     */
    private val threeLevelItems = listOf(DiagnosisItem(DiagnosisType.Level1()), DiagnosisItem(DiagnosisType.Level2()), DiagnosisItem(DiagnosisType.Level3()))
    private val fiveLevelItems = listOf(DiagnosisItem(FiveLevelType.Level1()), DiagnosisItem(FiveLevelType.Level2()), DiagnosisItem(FiveLevelType.Level3()), DiagnosisItem(FiveLevelType.Level4()), DiagnosisItem(FiveLevelType.Level5()))
    private val adapter = ListItemAdapter<DiagnosisItem>()
    private val layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    fun setLevels(levels: List<ResultsLevel>) {
        // Any size other than exactly three picks the five items, and levels[index] then reads the
        // first five entries. Entries beyond the item count are ignored.
        val isThreeWay = levels.size == 3
        val items = if (isThreeWay) threeLevelItems else fiveLevelItems
        var showLevelIndex = 0

        items.forEachIndexed { index, diagnosis ->
            val fiveLevelModel = levels[index]

            (diagnosis.type as DiagnosisType).hslBaseHue = fiveLevelModel.hue
            (diagnosis.type as DiagnosisType).answered = fiveLevelModel.answered
            fiveLevelModel.current?.let {
                // FYI if the flag is true for a level then we know which item to show.
                (diagnosis.type as DiagnosisType).showBlinker = it
                // The last level flagged true wins. With current values [false, true, null, false,
                // false] the index ends at 1; with no true flag it stays 0.
                showLevelIndex = if (it) index else showLevelIndex
            }
        }

        AnswerListUpdater.updateItems(adapter.itemsList, items)
        layoutManager.scrollToPosition(showLevelIndex)
        show()
    }

    init {
        isFocusable = false
        setLayoutManager(this.layoutManager)
        isNestedScrollingEnabled = false
        itemAnimator = null
        setAdapter(this.adapter)
        androidx.recyclerview.widget.n_2().b(this)
    }
}
