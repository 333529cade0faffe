/*
 * Link row whose model is a profile entry; binding sets the title from the entry's string resource
 * id.
 */
package de.landetro.profile.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.profile.R
import de.landetro.profile.data.ProfileEntry
import de.landetro.profile.databinding.ProfileLinkViewBinding

class ProfileLinkItem(model: ProfileEntry) :
  ModelAbstractBindingItem<ProfileEntry, ProfileLinkViewBinding>(model) {

  override val type: Int = R.id.item_profile_link
  /**
   * Hashes the entry's string form, so entries with equal toString output share an identifier.
   */
  override var identifier: Long = model.toString().hashCode().toLong()

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ProfileLinkViewBinding.inflate(inflater, parent, false)

  override fun bindView(binding: ProfileLinkViewBinding, payloads: List<Any>) {
    binding.title.setText(model.titleRes)
  }
}
