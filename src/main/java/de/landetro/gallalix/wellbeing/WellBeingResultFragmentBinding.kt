/*
 * Builds the result fragment's binding by looking up each required child ID under the root in a
 * fixed order. Each lookup is nested inside the success branch of the one before it. missingId
 * always holds the ID currently being looked up, so when a lookup returns null, control drops out
 * of the nest and the error names the first view not found. Seven views are only checked for
 * presence; the fourteen that are kept go to the constructor once every lookup succeeds.
 */
package de.landetro.gallalix.wellbeing

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.ErrorView
import unnamed.FragmentWellBeingResultBinding
import unnamed.ViewBindingErrors
import unnamed.ViewFinder

internal object WellBeingResultFragmentBinding : (View) ->
    FragmentWellBeingResultBinding? {
  override fun invoke(rootView: View): FragmentWellBeingResultBinding? {
    // Updated just before each lookup; it is the only record of which ID failed when control
    // reaches the error below.
    var missingId: Int
    missingId = 2131361961
    val image = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
    if (image != null) {
      missingId = 2131361985
      // Checked for presence only; the view found here is not stored.
      if (ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView) != null) {
        missingId = 2131362008
        val button = ViewFinder.findChildViewById<FontButton>(missingId, rootView)
        if (button != null) {
          missingId = 2131362265
          val errorView = ViewFinder.findChildViewById<ErrorView>(missingId, rootView)
          if (errorView != null) {
            // icon1 to icon8 use the same eight IDs that applyIconLayout maps from GeneratorIcons,
            // in the same order.
            missingId = 2131362446
            val icon1 = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
            if (icon1 != null) {
              missingId = 2131362447
              val icon2 = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
              if (icon2 != null) {
                missingId = 2131362448
                val icon3 = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
                if (icon3 != null) {
                  missingId = 2131362449
                  val icon4 = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
                  if (icon4 != null) {
                    missingId = 2131362450
                    val icon5 = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
                    if (icon5 != null) {
                      missingId = 2131362451
                      val icon6 = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
                      if (icon6 != null) {
                        missingId = 2131362452
                        val icon7 = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
                        if (icon7 != null) {
                          missingId = 2131362453
                          val icon8 = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
                          if (icon8 != null) {
                            missingId = 2131362461
                            // These next two views are also checked for presence only.
                            if (ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView) != null) {
                              missingId = 2131362472
                              if (ViewFinder.findChildViewById<FontTextView>(missingId, rootView) != null) {
                                // applyIconLayout connects the icon edges to this container's ID.
                                missingId = 2131362626
                                val layout = ViewFinder.findChildViewById<ConstraintLayout>(missingId, rootView)
                                if (layout != null) {
                                  missingId = 2131362647
                                  // The progress indicator must exist, but it is not stored;
                                  // startAnimation passes its ID to animateIcons.
                                  if (ViewFinder.findChildViewById<CircularProgressIndicator>(missingId, rootView) != null) {
                                    missingId = 2131363104
                                    // Three more presence-only checks follow before resultLayout.
                                    if (ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView) != null) {
                                      missingId = 2131363105
                                      if (ViewFinder.findChildViewById<FontTextView>(missingId, rootView) != null) {
                                        missingId = 2131363106
                                        if (ViewFinder.findChildViewById<FontTextView>(missingId, rootView) != null) {
                                          missingId = 2131363107
                                          val resultLayout = ViewFinder.findChildViewById<ConstraintLayout>(missingId, rootView)
                                          if (resultLayout != null) {
                                            missingId = 2131363188
                                            // This is the last lookup, so reaching its success
                                            // branch means every required view was found.
                                            val secondaryImage = ViewFinder.findChildViewById<AppCompatImageView>(missingId, rootView)
                                            if (secondaryImage != null) {
                                              // The root must be a FrameLayout, or the cast throws
                                              // ClassCastException; the cast result is not passed
                                              // on.
                                              rootView as FrameLayout
                                              return FragmentWellBeingResultBinding(
                                                  image, button, errorView, icon1, icon2,
                                                  icon3, icon4, icon5, icon6, icon7, icon8,
                                                  layout, resultLayout, secondaryImage)
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null; getResourceName turns missingId into a
    // readable resource name for the message.
    ViewBindingErrors.fail(
        "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    // Returned only if ViewBindingErrors.fail returns normally instead of throwing.
    return null
  }
}
