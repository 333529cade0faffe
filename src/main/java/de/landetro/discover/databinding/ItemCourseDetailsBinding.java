/*
 * Binds the item_course_details layout, whose root is itself a FontTextView. That one view is
 * exposed both as the root and as the description field, with no child lookup.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.discover.R;

public final class ItemCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView description;

  private ItemCourseDetailsBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, yet a null is still caught here with an explicit
    // message instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // description is the root view itself, so getRoot() and description return the same object. A
    // root of any other type throws ClassCastException here.
    FontTextView description = (FontTextView) rootView;

    return new ItemCourseDetailsBinding((FontTextView) rootView, description);
  }
}
