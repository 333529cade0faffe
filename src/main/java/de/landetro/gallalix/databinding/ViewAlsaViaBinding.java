/*
 * Binds the view_mood_selector layout, whose ConstraintLayout root holds five MoodView children
 * named zero through four. bind casts the root first, then resolves the five children by ID, and
 * returns a binding only once all five are found. The container field and getRoot() both refer to
 * the root itself.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.gallalix.R;
import de.landetro.gallalix.alsavia.widget.MoodView;

public final class ViewAlsaViaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MoodView four;

  @NonNull
  public final MoodView one;

  @NonNull
  public final MoodView three;

  @NonNull
  public final MoodView two;

  @NonNull
  public final MoodView zero;

  private ViewAlsaViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MoodView four, @NonNull MoodView one,
      @NonNull MoodView three, @NonNull MoodView two, @NonNull MoodView zero) {
    this.rootView = rootView;
    this.container = container;
    this.four = four;
    this.one = one;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlsaViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlsaViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is view_mood_selector. Its root takes layout params from parent when one
    // is given, and it is attached only through the flag below.
    View root = inflater.inflate(R.layout.view_mood_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlsaViaBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when all five children exist.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups go four, one, three, two, zero, which is not numeric order. If one and zero are both
    // missing, id is left at R.id.one and the message names one.
    missingId: {
      id = R.id.four;
      MoodView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.one;
      MoodView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      MoodView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      MoodView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      MoodView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      return new ViewAlsaViaBinding((ConstraintLayout) rootView, container, four, one, three,
          two, zero);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/ followed
    // by the name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
