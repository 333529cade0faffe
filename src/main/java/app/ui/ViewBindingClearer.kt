package app.ui

import androidx.lifecycle.e_2
import androidx.lifecycle.x_2
import app.adapter.SyncUser

/**
 * Lifecycle observer that clears a [SyncUser]'s binding when the observed owner is destroyed.
 */
class ViewBindingClearer(val holder: SyncUser) : e_2 {
  /**
   * The binding reference is dropped here so the views are not held after the owner is destroyed.
   */
  override fun onDestroy(owner: x_2) {
    holder.binding = null
  }
}
