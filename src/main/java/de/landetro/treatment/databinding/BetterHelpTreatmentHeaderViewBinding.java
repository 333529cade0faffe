/*
 * Binds the header row layout. inflate creates the view tree and passes its root to bind, which
 * finds the image and two text views by ID and throws if any of them is absent. The resulting
 * object holds the LinearLayout root and those three children for direct use.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

/**
 * View binding for the {@code R.layout.better_help_treatment_header_view} layout: the header row of a partner page.
 */
public final class BetterHelpTreatmentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView title;

  private BetterHelpTreatmentHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull FontTextView text, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetterHelpTreatmentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards only on request. A true attachToParent
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BetterHelpTreatmentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.better_help_treatment_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetterHelpTreatmentHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order image, text, title, and the first missing view stops the search. For
    // example, with both text and title absent, the message names text.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // here with ClassCastException.
      return new BetterHelpTreatmentHeaderViewBinding((LinearLayout) rootView, image, text, title);
    }
    // id still holds the ID that failed, which turns into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
