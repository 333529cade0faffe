/*
 * Turns a list view-type id into a freshly inflated view holder for the results feature's lists:
 * the result overview, result details, find-practitioner options and the doctor-letter language
 * choice. Each view type is an R.id constant, so every item in these lists must report the same id
 * that selects its branch here. Every branch inflates the generated binding for its layout and
 * hands it to the matching holder. An id with no branch throws instead of returning a holder.
 */
package de.landetro.results.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import de.landetro.common.databinding.ItemBottomDialogButtonListBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.results.R
import de.landetro.results.databinding.DetailsAnswerViewBinding
import de.landetro.results.databinding.DetailsAnswersHeaderViewBinding
import de.landetro.results.databinding.DetailsHeaderViewBinding
import de.landetro.results.databinding.DisorderLearnMoreViewBinding
import de.landetro.results.databinding.FactorCountViewBinding
import de.landetro.results.databinding.FindpractitionerAppointmentViewBinding
import de.landetro.results.databinding.FindpractitionerBetterhelpTherapyViewBinding
import de.landetro.results.databinding.FindpractitionerCourseViewBinding
import de.landetro.results.databinding.FindpractitionerFindTherapistViewBinding
import de.landetro.results.databinding.FindpractitionerHotlineViewBinding
import de.landetro.results.databinding.FindpractitionerMindDocViewBinding
import de.landetro.results.databinding.FindpractitionerPractitionerHeaderViewBinding
import de.landetro.results.databinding.InsightItemSimpleBinding
import de.landetro.results.databinding.ItemResultDetailsDisorderBinding
import de.landetro.results.databinding.ItemResultDetailsFactorBinding
import de.landetro.results.databinding.ItemResultsDayOverviewBinding
import de.landetro.results.databinding.ItemResultsDetailsDiagnosisBinding
import de.landetro.results.databinding.ItemResultsDetailsSymptomBinding
import de.landetro.results.databinding.ItemResultsResultBinding
import de.landetro.results.ui.overview.widget.DayOverviewViewHolder
import de.landetro.results.ui.overview.widget.ResultViewHolder
import de.landetro.results.ui.result.details.list.DetailsAnswerViewHolder
import de.landetro.results.ui.result.details.list.DetailsAnswersHeaderViewHolder
import de.landetro.results.ui.result.details.list.DetailsHeaderViewHolder
import de.landetro.results.ui.result.details.list.DisorderLearnMoreViewHolder
import de.landetro.results.ui.result.details.list.FactorCountViewHolder
import de.landetro.results.ui.result.cytatix.CytaTixLanguageViewHolder
import de.landetro.results.ui.result.findpractitioner.list.AppointmentViewHolder
import de.landetro.results.ui.result.findpractitioner.list.BetterhelpTherapyViewHolder
import de.landetro.results.ui.result.findpractitioner.list.CoursesViewHolder
import de.landetro.results.ui.result.findpractitioner.list.FindTherapistViewHolder
import de.landetro.results.ui.result.findpractitioner.list.HotlineViewHolder
import de.landetro.results.ui.result.findpractitioner.list.MindDocViewHolder
import de.landetro.results.ui.result.findpractitioner.list.PractitionerHeaderViewHolder
import de.landetro.results.ui.result.widget.DiagnosisViewHolder
import de.landetro.results.ui.result.widget.DisorderViewHolder
import de.landetro.results.ui.result.widget.FactorViewHolder
import de.landetro.results.ui.result.widget.ResultInsightViewHolder
import de.landetro.results.ui.result.widget.SymptomViewHolder

/**
 * Has no fields, so the holder it creates depends only on the parent and view type passed in, and
 * one instance can serve any number of calls.
 */
class ResultsTypeFactory: ViewHolderTypeFactory {
    /**
     * The return type uses a star projection so that holders of different classes, whatever their
     * type arguments, all fit the one BaseViewHolder return type.
     */
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Inflating from the parent's context makes the layouts pick up that context's theme, and
        // one inflater serves whichever branch runs.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Passing parent with attachToParent false lets the inflated root take layout params
            // from the parent without being added to it, which leaves attachment to the list;
            // every branch below follows the same pattern.
            R.id.item_results_result -> {
                ResultViewHolder(ItemResultsResultBinding.inflate(inflater, parent, false))
            }
            R.id.item_results_day_overview -> {
                DayOverviewViewHolder(ItemResultsDayOverviewBinding.inflate(inflater, parent, false))
            }
            // Unlike the other branches, this one inflates a binding from the common module, so
            // the language choices reuse a shared bottom-dialog button layout with their own
            // holder.
            R.id.item_doctor_letter_language ->
                CytaTixLanguageViewHolder(ItemBottomDialogButtonListBinding.inflate(inflater, parent, false))
            // The findpractitioner ids from here through the betterhelp branch each map one option
            // row or header of that screen to its own binding and holder.
            R.id.findpractitioner_item_appointment ->
                AppointmentViewHolder(FindpractitionerAppointmentViewBinding.inflate(inflater, parent, false))
            R.id.findpractitioner_item_mind_doc ->
                MindDocViewHolder(FindpractitionerMindDocViewBinding.inflate(inflater, parent, false))
            R.id.findpractitioner_item_practitioner_header ->
                PractitionerHeaderViewHolder(FindpractitionerPractitionerHeaderViewBinding.inflate(inflater, parent, false))
            R.id.findpractitioner_item_find_therapist ->
                FindTherapistViewHolder(FindpractitionerFindTherapistViewBinding.inflate(inflater, parent, false))
            R.id.findpractitioner_item_hotline ->
                HotlineViewHolder(FindpractitionerHotlineViewBinding.inflate(inflater, parent, false))
            R.id.findpractitioner_item_courses ->
                CoursesViewHolder(FindpractitionerCourseViewBinding.inflate(inflater, parent, false))
            R.id.findpractitioner_item_betterhelp_therapy ->
                BetterhelpTherapyViewHolder(FindpractitionerBetterhelpTherapyViewBinding.inflate(inflater, parent, false))
            // The details ids through the learn-more branch each pair a details list row with its
            // holder; item_disorder_lear_more is the id the learn-more row must carry to reach its
            // branch.
            R.id.item_details_answers_header ->
                DetailsAnswersHeaderViewHolder(DetailsAnswersHeaderViewBinding.inflate(inflater, parent, false))
            R.id.item_details_answer ->
                DetailsAnswerViewHolder(DetailsAnswerViewBinding.inflate(inflater, parent, false))
            R.id.item_details_header ->
                DetailsHeaderViewHolder(DetailsHeaderViewBinding.inflate(inflater, parent, false))
            R.id.item_factor_count ->
                FactorCountViewHolder(FactorCountViewBinding.inflate(inflater, parent, false))
            R.id.item_disorder_lear_more ->
                DisorderLearnMoreViewHolder(DisorderLearnMoreViewBinding.inflate(inflater, parent, false))
            // The remaining holders come from the result widget package and are matched the same
            // way, with one binding per holder.
            R.id.item_result_details_factor -> FactorViewHolder(ItemResultDetailsFactorBinding.inflate(inflater, parent, false))
            R.id.item_results_details_symptom -> SymptomViewHolder(ItemResultsDetailsSymptomBinding.inflate(inflater, parent, false))
            R.id.item_result_details_disorder -> DisorderViewHolder(ItemResultDetailsDisorderBinding.inflate(inflater, parent, false))
            R.id.item_results_details_diagnosis -> DiagnosisViewHolder(ItemResultsDetailsDiagnosisBinding.inflate(inflater, parent, false))
            // Any id not listed, including one added to a list without a branch here, falls
            // through to the else and throws UnsupportedOperationException when a holder is
            // created, rather than showing a wrong layout.
            R.id.item_results_insight -> ResultInsightViewHolder(InsightItemSimpleBinding.inflate(inflater, parent, false))
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
