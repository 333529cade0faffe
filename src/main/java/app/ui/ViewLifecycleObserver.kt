package app.ui

import androidx.fragment.app.G_2
import androidx.lifecycle.e_2
import androidx.lifecycle.x_2
import app.adapter.SyncUser

/**
 * Lifecycle observer that starts and stops observing the view lifecycle owner of a [SyncUser]'s fragment.
 */
class ViewLifecycleObserver(val holder: SyncUser) : e_2 {
  /**
   * The same observer instance must be passed when observing starts and when it stops, so it is
   * kept in a field.
   */
  val observer = ViewLifecycleOwnerObserver(holder)

  override fun b(owner: x_2) {
    val fragment = holder.fragment as G_2
    fragment.viewLifecycleOwnerLiveData.f(observer)
  }

  override fun onDestroy(owner: x_2) {
    val fragment = holder.fragment as G_2
    fragment.viewLifecycleOwnerLiveData.j(observer)
  }
}
