/*
 * Click hook that finds the login view inside create-account rows and forwards any tap on it to a
 * no-argument callback, ignoring which row or position was tapped.
 */
package de.landetro.profile.presentation.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

import de.landetro.profile.databinding.ProfileCreateAccountViewBinding

class LoginClickEvent(private val listener: () -> Unit) : ClickEventHook<IItem<*>>() {

  override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
    // Returning null for any other holder or binding means no click listener is attached to that
    // row.
    return when (viewHolder) {
      is BindingViewHolder<*> -> when (val binding = viewHolder.binding) {
        is ProfileCreateAccountViewBinding -> binding.login
        else -> null
      }
      else -> null
    }
  }

  override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>) {
    listener.invoke()
  }
}
