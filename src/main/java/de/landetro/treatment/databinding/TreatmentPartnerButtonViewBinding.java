/*
 * Wraps the treatment_partner_button_view layout, whose root is a LinearLayout holding a
 * FontTextView and a FontButton, so callers reach both children through typed fields instead of
 * looking them up by id. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each child by id and builds the object, and it can also be used on a view that already
 * exists. bind throws if a child is missing, so every instance it returns has both fields
 * non-null.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

public final class TreatmentPartnerButtonViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontTextView moreAboutBetterhelpDisclaimer;

  public final FontButton moreAboutBrtterhelpButton;

  private TreatmentPartnerButtonViewBinding(LinearLayout rootView,
      FontTextView moreAboutBetterhelpDisclaimer,
      FontButton moreAboutBrtterhelpButton) {
    this.rootView = rootView;
    this.moreAboutBetterhelpDisclaimer = moreAboutBetterhelpDisclaimer;
    this.moreAboutBrtterhelpButton = moreAboutBrtterhelpButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TreatmentPartnerButtonViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TreatmentPartnerButtonViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. The parent still supplies layout params, and the view is attached by hand
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.treatment_partner_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TreatmentPartnerButtonViewBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Children are checked in declaration order and the block is left at the first one that is
    // missing. If both are absent, only the disclaimer id is reported. The final cast throws
    // ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.more_about_betterhelp_disclaimer;
      FontTextView moreAboutBetterhelpDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutBetterhelpDisclaimer == null) {
        break missingId;
      }

      id = R.id.more_about_brtterhelp_button;
      FontButton moreAboutBrtterhelpButton = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutBrtterhelpButton == null) {
        break missingId;
      }

      return new TreatmentPartnerButtonViewBinding((LinearLayout) rootView,
          moreAboutBetterhelpDisclaimer, moreAboutBrtterhelpButton);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
