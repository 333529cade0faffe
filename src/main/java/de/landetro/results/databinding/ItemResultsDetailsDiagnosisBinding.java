/*
 * Holds typed references for one diagnosis item: a ConstraintLayout root with title and details
 * texts and three image views named image, line and selector. bind resolves them in the order
 * details, image, line, selector, title and throws, naming the first one not found. inflate only
 * creates the layout and delegates to bind.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;

public final class ItemResultsDetailsDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final AppCompatImageView image;

  /**
   * line and selector share the image view class with image, so only their ids distinguish the
   * three.
   */
  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatImageView selector;

  @NonNull
  public final FontTextView title;

  private ItemResultsDetailsDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView details, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView line, @NonNull AppCompatImageView selector,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.details = details;
    this.image = image;
    this.line = line;
    this.selector = selector;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultsDetailsDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultsDetailsDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only when asked, and then the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_results_details_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsDetailsDiagnosisBinding bind(@NonNull View rootView) {
    // id keeps the id under search. For example, when details and image are found but line is not,
    // the break leaves R.id.line here.
    int id;
    missingId: {
      id = R.id.details;
      FontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.selector;
      AppCompatImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. A root of another type than ConstraintLayout
      // throws ClassCastException at this cast.
      return new ItemResultsDetailsDiagnosisBinding((ConstraintLayout) rootView, details, image,
          line, selector, title);
    }
    // Thrown as NullPointerException with the resource name of the absent id, e.g. one ending in
    // id/selector when only selector was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
