/*
 * Holds the image and text views of the results_page_view layout under a LinearLayout root.
 * inflate builds the layout without attaching it, adds it to the parent on request, and passes it
 * to bind. bind resolves image and then text by id and throws for the first one not found.
 */
package de.landetro.results.databinding;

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
import de.landetro.results.R;

/**
 * Holds typed references to the views of the results_page_view layout.
 */
public final class ResultsPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView text;

  private ResultsPageViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.results_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsPageViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the error path.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when image was found, so a miss here names text.
      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ResultsPageViewBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
