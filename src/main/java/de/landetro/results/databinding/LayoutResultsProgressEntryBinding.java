/*
 * Holds the amount text view and CircleProgressBar of the layout_results_progress_entry layout
 * under a FrameLayout root. inflate builds the layout, attaches it only when attachToParent is
 * true, and binds it. bind looks up amount and then progress by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.CircleProgressBar;
import de.landetro.results.R;

/**
 * Holds typed references to the views of the layout_results_progress_entry layout.
 */
public final class LayoutResultsProgressEntryBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to FrameLayout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView amount;

  @NonNull
  public final CircleProgressBar progress;

  private LayoutResultsProgressEntryBinding(@NonNull FrameLayout rootView, @NonNull FontTextView amount, @NonNull CircleProgressBar progress) {
    this.rootView = rootView;
    this.amount = amount;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultsProgressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultsProgressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind expects, while parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.layout_results_progress_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultsProgressEntryBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed to reach the constructor, and any null jumps past it.
    missingId: {
      id = R.id.amount;
      FontTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new LayoutResultsProgressEntryBinding((FrameLayout) rootView, amount, progress);
    }
    // id still holds the failed lookup, for example progress when amount was found but progress
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
