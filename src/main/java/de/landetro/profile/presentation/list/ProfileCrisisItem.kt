/*
 * List row for the crisis view whose two buttons call back into the supplied lambdas; the view's
 * own listener interface is adapted to those lambdas at bind time.
 */
package de.landetro.profile.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import de.landetro.profile.R
import de.landetro.profile.databinding.ProfileCrisisViewBinding
import de.landetro.profile.presentation.CrisisPreventionListener

class ProfileCrisisItem(
  private val callClick: () -> Unit,
  private val hideClick: () -> Unit
) : AbstractBindingItem<ProfileCrisisViewBinding>() {

  override val type: Int = R.id.item_profile_crisis
  /**
   * Identifier equals the view type, so two crisis rows in one list would share it.
   */
  override var identifier: Long = type.toLong()

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
    ProfileCrisisViewBinding.inflate(inflater, parent, false)

  override fun bindView(binding: ProfileCrisisViewBinding, payloads: List<Any>) {
    // Set on every bind, replacing the listener from any earlier binding of this view.
    binding.crisisPreventionView.setListener(object : CrisisPreventionListener {
      override fun onHideClick() = hideClick.invoke()
      override fun onCallClick() = callClick.invoke()
    })
  }
}
