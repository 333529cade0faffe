package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Base class for the list items that are shown through a view binding.
 */
abstract class BindingItem {

  /**
   * @return the identifier of this item
   */
  abstract var identifier: Long

  /**
   * optional: determines if an item should be selectable or not
   *
   * @return true if this item is selectable, false otherwise
   */
  open fun isSelectable(): Boolean {
    // Items are selectable unless a subclass overrides this.
    return true
  }

  /**
   * @return the type of this item
   */
  abstract val type: Int

  /**
   * @param inflater the inflater to create the binding
   * @param parent   the parent ViewGroup
   * @return the binding to be used in this item
   */
  abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): a2.a_2

  /**
   * binds the data of this item onto the binding
   *
   */
  open fun bindView(binding: a2.a_2, payloads: MutableList<Any>) {
  }

  /**
   * true if this item is selected
   */
  @JvmField
  var isSelected = false

  /**
   * Only the runtime class and identifier count. Two items of one class with equal identifiers are
   * equal even if other state differs, and hashCode follows the same rule.
   */
  final override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    val that = other as? BindingItem
    return that != null && identifier == that.identifier
  }

  final override fun hashCode(): Int {
    return identifier.hashCode()
  }
}
