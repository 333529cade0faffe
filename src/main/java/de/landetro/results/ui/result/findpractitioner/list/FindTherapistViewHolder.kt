/*
 * Binds the find therapist row. Its only varying content is the details text.
 */
package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.utils.isRegion
import de.landetro.results.R
import de.landetro.results.databinding.FindpractitionerFindTherapistViewBinding

/**
 * View holder for find therapist view.
 */
class FindTherapistViewHolder(val binding: FindpractitionerFindTherapistViewBinding) :
    BaseViewHolder<FindTherapistItem>(binding.root) {

    override fun bind(model: FindTherapistItem, clickListener: ItemClickListener) {
        // The text is picked again on every bind from the view context's isRegion check with "AT"
        // and "CH". When the check passes, the ch_at text is used; otherwise the general content
        // text is shown.
        binding.findTherapistDetails.setText(if (binding.findTherapistDetails.context.isRegion("AT", "CH")) {
            R.string.findpracticioner_ch_at_content_text
        } else {
            R.string.findpracticioner_content_text
        })
    }
}
