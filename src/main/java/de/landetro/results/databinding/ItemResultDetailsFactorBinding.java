/*
 * Holds the views of one factor row: an icon, a title, and three plain views under the ids
 * negative, neutral and positive. inflate creates the LinearLayout row and passes it to bind. bind
 * resolves all five children in that order and throws on the first absent id, so no holder is ever
 * built with a null field.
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

public final class ItemResultDetailsFactorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as plain View, so the layout may use any view class for negative, neutral and positive,
   * and no type cast can fail for these three.
   */
  @NonNull
  public final View negative;

  @NonNull
  public final View neutral;

  @NonNull
  public final View positive;

  @NonNull
  public final FontTextView title;

  private ItemResultDetailsFactorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull View negative, @NonNull View neutral,
      @NonNull View positive, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.negative = negative;
    this.neutral = neutral;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultDetailsFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultDetailsFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so a true attachToParent requires a non-null
    // parent. bind always receives the row root itself.
    View root = inflater.inflate(R.layout.item_result_details_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultDetailsFactorBinding bind(@NonNull View rootView) {
    // id keeps the last id searched. If icon and negative are found but neutral is not, the
    // message names R.id.neutral, and positive and title are never searched.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.negative;
      View negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.neutral;
      View neutral = ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.positive;
      View positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a LinearLayout throws
      // ClassCastException even though all five children were found.
      return new ItemResultDetailsFactorBinding((LinearLayout) rootView, icon, negative, neutral,
          positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
