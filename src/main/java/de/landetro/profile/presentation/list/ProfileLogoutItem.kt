/*
 * Logout row built on the layout-resource item base instead of view binding; it binds nothing, and
 * its holder keeps no view references.
 */
package de.landetro.profile.presentation.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.AbstractItem

import de.landetro.profile.R

class ProfileLogoutItem : AbstractItem<ProfileLogoutItem.ViewHolder>() {

  override val type: Int = R.id.item_profile_logout
  override val layoutRes: Int = R.layout.profile_logout_view
  override var identifier: Long = type.toLong()

  override fun getViewHolder(v: View) = ViewHolder(v)

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
