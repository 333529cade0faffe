/*
 * Binds item_gallalix_category, a LinearLayout holding an add image and a title text, to typed
 * fields. inflate creates the view unattached, attaches it on request, and delegates to bind,
 * which finds add then title and throws naming the first missing id.
 */
package de.landetro.gallalix.databinding;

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
import de.landetro.gallalix.R;

/**
 * Typed handles to item_gallalix_category; add and title are both required.
 */
public final class ItemGallalixCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final FontTextView title;

  /**
   * Private; bind is the only caller and passes views it has checked for null.
   */
  private ItemGallalixCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView add, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallalixCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallalixCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent because attachment is false
    // here.
    View root = inflater.inflate(R.layout.item_gallalix_category, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallalixCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If add is missing, the message names add even when title is absent too, since the check
    // stops at the first failure.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemGallalixCategoryBinding((LinearLayout) rootView, add, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
