/*
 * Wraps the treatment_partner_text_view layout, a LinearLayout with two FontTextView children
 * exposed as text and title. The inflate overloads build the layout and pass its root to bind,
 * which finds each child by id. bind either returns a fully populated binding or throws, so
 * neither field is ever null.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

public final class TreatmentPartnerTextViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontTextView text;

  public final FontTextView title;

  private TreatmentPartnerTextViewBinding(LinearLayout rootView,
      FontTextView text, FontTextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TreatmentPartnerTextViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TreatmentPartnerTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind, while still using the parent's
    // layout params. The root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.treatment_partner_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TreatmentPartnerTextViewBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // text is looked up before title, so when both are missing the error names only text.
    missingId: {
      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TreatmentPartnerTextViewBinding((LinearLayout) rootView, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
