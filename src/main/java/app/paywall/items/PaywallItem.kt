/*
 * Builds one of four paywall rows chosen by the type constant given at construction. The type
 * decides which layout is inflated and wrapped in a binding, which R.id value d() returns, and
 * whether e() is forced to false. Inflation checks required child views and throws
 * NullPointerException naming the first one it cannot find. The identifier is a plain mutable
 * field read by c() and written by f(), and only the one-argument constructor seeds it.
 */
package app.paywall.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView

import de.landetro.common.view.customfont.FontTextView

import app.view.binding.TextViewBinding

import progressviews.ProgressBinding

import de.landetro.paywall.databinding.ItemChurnHeaderBinding
import de.landetro.paywall.databinding.PricingHeaderItemBinding

class PaywallItem(private val type: Int, testimonialsExpanded: Boolean) : X5.a_2() {

  /**
   * LOADING gets the paywallLoadingIndicator id and every other type gets paywallTestimonials,
   * while the two-argument constructor leaves the identifier at 0.
   */
  constructor(type: Int) : this(type, false) {
    identifier = when (type) {
      LOADING -> R.id.paywallLoadingIndicator
      else -> R.id.paywallTestimonials
    }.toLong()
  }

  var identifier: Long = 0

  override fun b(inflater: LayoutInflater, group: ViewGroup?): a2.a_2 {
    return when (type) {
      CHURN -> {
        val view = inflater.inflate(R.layout.item_churn_header, group, false)
        // missingId starts at close and moves to illustration once close is found, so the thrown
        // message names the first child that is absent.
        var missingId = R.id.close
        val close = z3.e_2.j(R.id.close, view) as AppCompatImageButton?
        if (close != null) {
          missingId = R.id.illustration
          // The illustration only has to exist, because the binding keeps just the root and the
          // close button.
          if ((z3.e_2.j(R.id.illustration, view) as ShapeableImageView?) != null) {
            return ItemChurnHeaderBinding(view as ConstraintLayout, close)
          }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
      TESTIMONIALS -> {
        val view = inflater.inflate(R.layout.item_overflow_social, group, false)
        if (view == null) {
          throw NullPointerException("rootView")
        }
        TextViewBinding(view as FontTextView, 5)
      }
      HEADER -> {
        val view = inflater.inflate(R.layout.pricing_header_item, group, false)
        val close = z3.e_2.j(R.id.close, view) as AppCompatImageView?
        if (close == null) {
          val resourceName = view.resources.getResourceName(R.id.close)
          throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        PricingHeaderItemBinding(view as FrameLayout, close)
      }
      else -> {
        // Any type not matched above, LOADING included, inflates the loading indicator.
        val view = inflater.inflate(R.layout.item_loading_indicator, group, false)
        if (view == null) {
          throw NullPointerException("rootView")
        }
        ProgressBinding(view as ProgressBar, 1)
      }
    }
  }

  override fun d() = when (type) {
    TESTIMONIALS -> R.id.paywallTestimonials
    CHURN -> R.id.managePlanChurn
    HEADER -> R.id.paywallCardHeader
    else -> R.id.paywallLoadingIndicator
  }

  /**
   * CHURN and any unknown type defer to the base e().
   */
  override fun e(): Boolean = when (type) {
    TESTIMONIALS -> false
    HEADER -> false
    LOADING -> false
    else -> super.e()
  }

  override fun c(): Long =
    identifier

  override fun f(identifier: Long) {
    this.identifier = identifier
  }

  companion object {
    const val CHURN = 0
    const val TESTIMONIALS = 1
    const val HEADER = 2
    const val LOADING = 3
  }
}
