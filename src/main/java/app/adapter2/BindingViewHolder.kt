package app.adapter2

import Q1.w0_2

/**
 * the holder simply takes in the view binding and shows its root view
 *
 * @param binding the binding of this holder
 */
class BindingViewHolder(val binding: a2.a_2) : w0_2(binding.a())
