package de.landetro.results.ui.result.cytatix

import de.landetro.common.databinding.ItemBottomDialogButtonListBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener

class CytaTixLanguageViewHolder(val binding: ItemBottomDialogButtonListBinding) :
    BaseViewHolder<CytaTixLanguageItem>(binding.root) {

    override fun bind(model: CytaTixLanguageItem, clickListener: ItemClickListener) {
        // The listener passed in must implement CytaTixClickListener; any other type makes
        // the click throw ClassCastException.
        binding.root.setOnClickListener {
            (clickListener as CytaTixClickListener).onLetterClicked(model.item)
        }
        binding.button.text = model.item.name
    }

}
