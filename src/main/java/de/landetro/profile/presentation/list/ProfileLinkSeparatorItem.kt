/*
 * Section header row whose Int model is a string resource id set as the header text.
 */
package de.landetro.profile.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.profile.R
import de.landetro.profile.databinding.ProfileLinkSeparatorViewBinding

class ProfileLinkSeparatorItem(model: Int) :
  ModelAbstractBindingItem<Int, ProfileLinkSeparatorViewBinding>(model) {

  override val type: Int = R.id.item_profile_link_separator
  /**
   * An Int's hash code is the value itself, so the identifier is the resource id; two separators
   * with the same title share it.
   */
  override var identifier: Long = model.hashCode().toLong()

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ProfileLinkSeparatorViewBinding.inflate(inflater, parent, false)

  override fun bindView(binding: ProfileLinkSeparatorViewBinding, payloads: List<Any>) {
    binding.header.setText(model)
  }
}
