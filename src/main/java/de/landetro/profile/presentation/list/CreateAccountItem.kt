/*
 * List row that inflates the create-account layout and binds no data; its identifier equals its
 * view type, so at most one such row is expected per list.
 */
package de.landetro.profile.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import de.landetro.profile.R
import de.landetro.profile.databinding.ProfileCreateAccountViewBinding

class CreateAccountItem : AbstractBindingItem<ProfileCreateAccountViewBinding>() {

  override val type: Int = R.id.item_profile_create_account
  override var identifier: Long = type.toLong()

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
      ProfileCreateAccountViewBinding.inflate(inflater, parent, false)
}
