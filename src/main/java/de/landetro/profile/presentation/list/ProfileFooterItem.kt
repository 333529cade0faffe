/*
 * Footer row holding the user uid as its model and a version string, both written into labels
 * through formatted string resources.
 */
package de.landetro.profile.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.common.extensions.formattedText
import de.landetro.profile.R
import de.landetro.profile.databinding.ProfileFooterViewBinding

class ProfileFooterItem(userUid: String, val version: String) :
  ModelAbstractBindingItem<String, ProfileFooterViewBinding>(userUid) {

  override val type: Int = R.id.item_profile_footer
  /**
   * Derived from the uid alone, so a footer with the same uid but a different version keeps the
   * same identifier.
   */
  override var identifier: Long = model.hashCode().toLong()

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ProfileFooterViewBinding.inflate(inflater, parent, false)

  override fun bindView(binding: ProfileFooterViewBinding, payloads: List<Any>) {
    binding.uidLabel.formattedText(R.string.profile_footer_uid, model)
    binding.versionLabel.formattedText(R.string.profile_footer_version, version)
  }
}
