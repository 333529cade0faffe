/*
 * Renders a text row in one of three styles chosen by an integer type. The type picks the layout,
 * the binding class, the R.id from d() and the casts used in a(), so the value passed in has to
 * suit that type.
 */
package app.paywall.items

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import de.landetro.common.view.customfont.FontTextView

import de.landetro.paywall.databinding.TextItemBinding
import de.landetro.paywall.databinding.SingleTextBinding
import de.landetro.paywall.databinding.SecondaryTextBinding

class TextItem : X5.c_2 {

  /**
   * The Any constructor always gives type 0 and leaves the identifier at 0.
   */
  constructor(value: Any) : super(value) {
    type = 0
  }

  private var type: Int

  constructor(value: Int, type: Int) : super(value) {
    this.type = type

    // Both branches give value.hashCode(), which for an Int is the value itself, so 42 gives
    // identifier 42.
    identifier = when (type) {
      1 -> value.hashCode().toLong()
      else -> value.hashCode().toLong()
    }
  }

  var identifier: Long =
    0

  override fun c(): Long =
    identifier

  override fun f(identifier: Long) {
    this.identifier = identifier
  }

  /**
   * Types 0 and 2 throw NullPointerException naming a missing child, and any type above 1 takes
   * the secondary layout.
   */
  override fun b(inflater: LayoutInflater, group: ViewGroup?): a2.a_2 {
    return when (type) {
      0 -> {
        val view = inflater.inflate(R.layout.text_item, group, false)
        val body = z3.e_2.j(R.id.body, view) as FontTextView?
        if (body == null) {
          val resourceName = view.resources.getResourceName(R.id.body)
          throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        TextItemBinding(view as LinearLayoutCompat, body)
      }
      1 -> {
        val view = inflater.inflate(R.layout.single_text, group, false)
        if (view == null) {
          throw NullPointerException("rootView")
        }
        SingleTextBinding(view as FontTextView)
      }
      else -> {
        val view = inflater.inflate(R.layout.secondary_text, group, false)
        val text = z3.e_2.j(R.id.text, view) as FontTextView?
        if (text == null) {
          val resourceName = view.resources.getResourceName(R.id.text)
          throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        SecondaryTextBinding(view as LinearLayoutCompat, text)
      }
    }
  }

  override fun d(): Int =
    when (type) {
      0 -> R.id.textList
      1 -> R.id.searchPreempt
      else -> R.id.searchRecent
    }

  /**
   * Types 1 and 2 force false, while type 0 and any other value defer to the base e().
   */
  override fun e(): Boolean =
    when (type) {
      1 -> false
      2 -> false
      else -> super.e()
    }

  /**
   * The binding cast must agree with what b() built for the same type; b is read as a String for
   * type 0 and otherwise as a Number used as a string-resource id.
   */
  override fun a(binding: a2.a_2, payloads: List<Any>) {
    when (type) {
      0 -> {
        val body = (binding as TextItemBinding).body
        com.bumptech.glide.c_2.C(body, R.string.churn_body, b as String)
      }

      1 -> {
        (binding as SingleTextBinding).rootView.setText((b as Number).toInt())
      }

      else -> {
        (binding as SecondaryTextBinding).text.setText((b as Number).toInt())
      }
    }
  }
}
