/*
 * Wraps the course_header_item layout, whose root is a single FontTextView, so callers get that
 * text view already typed. Both inflate overloads build the view and hand it to bind, which checks
 * for null and casts.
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

public final class CourseHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private CourseHeaderItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params that suit that container.
    // Attaching is done separately below, so the view returned here is the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.course_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHeaderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is anything other than a FontTextView.
    return new CourseHeaderItemBinding((FontTextView) rootView);
  }
}
