/*
 * Creates the view holders for the treatment lists by matching the requested view-type id to one
 * generated view binding and wrapping that binding in its holder class. A single LayoutInflater is
 * taken from the parent's context on each call and is shared by every branch. Each layout is
 * inflated against the parent, so its layout params resolve, but is not attached to it, because
 * the list attaches the returned item view itself. View types are resource ids, so the viewType
 * passed in must be one of the R.id values listed here.
 */
package de.landetro.treatment

import android.view.LayoutInflater
import android.view.ViewGroup

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.treatment.databinding.BetterHelpTreatmentHeaderViewBinding
import de.landetro.treatment.databinding.GenericTreatmentInfoCourseViewBinding
import de.landetro.treatment.databinding.GenericTreatmentInfoFindTherapistViewBinding
import de.landetro.treatment.databinding.GenericTreatmentInfoHeaderViewBinding
import de.landetro.treatment.databinding.GenericTreatmentInfoHotlineViewBinding
import de.landetro.treatment.databinding.ItemInsuranceProviderBinding
import de.landetro.treatment.databinding.ItemTreatmentInfoBinding
import de.landetro.treatment.databinding.TreatmentPartnerButtonViewBinding
import de.landetro.treatment.databinding.TreatmentPartnerTextViewBinding
import de.landetro.treatment.genericinfo.list.CourseViewHolder
import de.landetro.treatment.genericinfo.list.FindTherapistViewHolder
import de.landetro.treatment.genericinfo.list.GenericTreatmentInfoHeaderViewHolder
import de.landetro.treatment.genericinfo.list.HotlineViewHolder
import de.landetro.treatment.partnerpage.list.TreatmentPartnerButtonViewHolder
import de.landetro.treatment.partnerpage.list.TreatmentPartnerHeaderViewHolder
import de.landetro.treatment.partnerpage.list.TreatmentPartnerTextViewHolder
import de.landetro.treatment.treatmenttherapy.list.DifferentProviderViewHolder
import de.landetro.treatment.treatmenttherapy.list.InsuranceProviderViewHolder
import de.landetro.treatment.treatmenttherapy.list.TreatmentInfoViewHolder

/**
 * Holds no fields and keeps no state between calls, so one instance can create holders for any
 * number of lists.
 */
class TreatmentTypeFactoryImpl : ViewHolderTypeFactory {
    /**
     * The return type is BaseViewHolder<*> because each branch yields a different holder class.
     * The only shared step is getting the inflater, which appears inside the let block as it.
     */
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = LayoutInflater.from(
        parent.context
    ).let {
        // Branch order does not matter because the ids are distinct constants. An id with no
        // branch reaches the else case and throws UnsupportedOperationException, so a new item
        // type needs both a layout binding and a branch here before it can be shown.
        when (viewType) {
            // This id and item_insurance_provider inflate the same ItemInsuranceProviderBinding
            // layout, so only the view-type id decides whether DifferentProviderViewHolder or
            // InsuranceProviderViewHolder binds it.
            R.id.item_insurance_provider_different -> {
                val binding = ItemInsuranceProviderBinding.inflate(
                    it,
                    parent,
                    false
                )
                DifferentProviderViewHolder(binding)
            }
            R.id.item_insurance_provider -> {
                val binding = ItemInsuranceProviderBinding.inflate(
                    it,
                    parent,
                    false
                )
                InsuranceProviderViewHolder(binding)
            }
            R.id.item_treatment_info -> {
                val binding = ItemTreatmentInfoBinding.inflate(
                    it,
                    parent,
                    false
                )
                TreatmentInfoViewHolder(binding)
            }
            // The three partner-page holders come from the partnerpage.list package, and each gets
            // its own layout binding.
            R.id.treatment_partner_button_item -> {
                val binding = TreatmentPartnerButtonViewBinding.inflate(
                    it,
                    parent,
                    false
                )
                TreatmentPartnerButtonViewHolder(binding)
            }
            // The header binding's class name does not follow the pattern of the other two partner
            // bindings, so keep this id, binding and holder paired when renaming any of them.
            R.id.treatment_partner_header_item -> {
                val binding = BetterHelpTreatmentHeaderViewBinding.inflate(
                    it,
                    parent,
                    false
                )
                TreatmentPartnerHeaderViewHolder(binding)
            }
            R.id.treatment_partner_text_item -> {
                val binding = TreatmentPartnerTextViewBinding.inflate(
                    it,
                    parent,
                    false
                )
                TreatmentPartnerTextViewHolder(binding)
            }

            // The four generic treatment info holders below each wrap a layout of their own, one
            // for the hotline, header, find-therapist and course items.
            R.id.generic_treatment_info_item_hotline -> {
                val binding = GenericTreatmentInfoHotlineViewBinding.inflate(
                    it,
                    parent,
                    false
                )
                HotlineViewHolder(binding)
            }
            R.id.generic_treatment_info_item_header -> {
                val binding = GenericTreatmentInfoHeaderViewBinding.inflate(
                    it,
                    parent,
                    false
                )
                GenericTreatmentInfoHeaderViewHolder(binding)
            }
            R.id.generic_treatment_info_item_find_therapist -> {
                val binding = GenericTreatmentInfoFindTherapistViewBinding.inflate(
                    it,
                    parent,
                    false
                )
                FindTherapistViewHolder(binding)
            }
            R.id.generic_treatment_info_item_courses -> {
                val binding = GenericTreatmentInfoCourseViewBinding.inflate(
                    it,
                    parent,
                    false
                )
                CourseViewHolder(binding)
            }
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
