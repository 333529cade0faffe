/*
 * Header row that only inflates its layout and binds nothing; like the other single rows, its
 * identifier is its view type, so one per list is expected.
 */
package de.landetro.profile.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import de.landetro.profile.R
import de.landetro.profile.databinding.ProfileHeaderViewBinding

class ProfileHeaderItem : AbstractBindingItem<ProfileHeaderViewBinding>() {

  override val type: Int = R.id.item_profile_header
  override var identifier: Long = type.toLong()

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ProfileHeaderViewBinding.inflate(inflater, parent, false)

}
