/*
 * Hooks a click listener onto the signup button of rows bound with ProfileCreateAccountViewBinding
 * in a FastAdapter list. onBind picks the button for each view holder, and onClick calls the
 * listener without passing the clicked item.
 */
package de.landetro.profile.presentation.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

import de.landetro.profile.databinding.ProfileCreateAccountViewBinding

/**
 * Custom click event for the signup button. No item is returned to the click listener.
 */
class SignupClickEvent(
        private val listener: () -> Unit
) : ClickEventHook<IItem<*>>() {
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Any other row gets null, so no click handling is attached to it.
        return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ProfileCreateAccountViewBinding) {
            (viewHolder.binding as ProfileCreateAccountViewBinding).signup
        } else null
    }

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>) {
        // The position, adapter and item are ignored because the listener takes no arguments.
        listener()
    }
}
