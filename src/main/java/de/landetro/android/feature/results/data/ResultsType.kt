/*
 * Maps each result classification, read from JSON as "icd" or "dsm", to the string and drawable
 * resources shown for one criteria level. The three public getters take a CriteriaLevel and pick
 * the matching private per-level property, which in turn picks the resource for this constant. A
 * view therefore needs only the type and the level to fill its texts and icon.
 */
package de.landetro.android.feature.results.data

import com.google.gson.annotations.SerializedName
import de.landetro.android.R
import de.landetro.android.feature.results.presentation.widget.CriteriaLevel

/**
 * Gson matches the serialized names exactly, so any other string in the JSON maps to neither
 * constant.
 */
enum class ResultsType {

    @SerializedName("icd")
    ICD,

    @SerializedName("dsm")
    DSM;

    /**
     * Each of these properties is an exhaustive when over the constants, so adding a constant
     * fails to compile until every property gets a branch for it.
     */
    private val item1Text: Int
        get() = when (this) {
            ResultsType.ICD -> R.string.result_criteria_item1_text
            ResultsType.DSM -> R.string.result_criteria_dsm_item1_text
        }

    private val item2Text: Int
        get() = when (this) {
            ResultsType.ICD -> R.string.result_criteria_item2_text
            ResultsType.DSM -> R.string.result_criteria_dsm_item2_text
        }

    private val item3Text: Int
        get() = when (this) {
            ResultsType.ICD -> R.string.result_criteria_item3_text
            ResultsType.DSM -> R.string.result_criteria_dsm_item3_text
        }

    private val item1Subtitle: Int
        get() = when (this) {
            ResultsType.ICD -> R.string.result_criteria_item1_subtitle
            ResultsType.DSM -> R.string.result_criteria_dsm_item1_subtitle
        }

    private val item2Subtitle: Int
        get() = when (this) {
            ResultsType.ICD -> R.string.result_criteria_item2_subtitle
            ResultsType.DSM -> R.string.result_criteria_dsm_item2_subtitle
        }

    private val item3Subtitle: Int
        get() = when (this) {
            ResultsType.ICD -> R.string.result_criteria_item3_subtitle
            ResultsType.DSM -> R.string.result_criteria_dsm_item3_subtitle
        }

    private val lightIcon: Int
        get() = when (this) {
            ResultsType.ICD -> R.drawable.ic_results_criteria_light
            ResultsType.DSM -> R.drawable.ic_results_criteria_dsm_light
        }

    private val moderateIcon: Int
        get() = when (this) {
            ResultsType.ICD -> R.drawable.ic_results_criteria_moderate
            ResultsType.DSM -> R.drawable.ic_results_criteria_dsm_moderate
        }

    private val heavyIcon: Int
        get() = when (this) {
            ResultsType.ICD -> R.drawable.ic_results_criteria_heavy
            ResultsType.DSM -> R.drawable.ic_results_criteria_dsm_heavy
        }

    /**
     * Levels map by position: MILD to item 1, MODERATE to item 2 and SEVERE to item 3. For
     * example, DSM with MODERATE yields result_criteria_dsm_item2_text.
     */
    fun getText(level: CriteriaLevel): Int = when (level) {
        CriteriaLevel.MILD -> item1Text
        CriteriaLevel.MODERATE -> item2Text
        CriteriaLevel.SEVERE -> item3Text
    }

    fun getSubtitle(level: CriteriaLevel): Int = when (level) {
        CriteriaLevel.MILD -> item1Subtitle
        CriteriaLevel.MODERATE -> item2Subtitle
        CriteriaLevel.SEVERE -> item3Subtitle
    }

    /**
     * Icons use light, moderate and heavy in their names, so DSM with SEVERE gives
     * ic_results_criteria_dsm_heavy.
     */
    fun getIcon(level: CriteriaLevel): Int = when (level) {
        CriteriaLevel.MILD -> lightIcon
        CriteriaLevel.MODERATE -> moderateIcon
        CriteriaLevel.SEVERE -> heavyIcon
    }
}
