/*
 * On every scroll state change, passes the activity to c_2.N, whatever the new state.
 */
package app.scroll2

import Q1.k0_2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2

class ActivityScrollListener(val activity: FragmentActivity) : k0_2() {
  override fun a(recyclerView: RecyclerView, newState: Int) {
    c_2.N(activity)
  }
}
