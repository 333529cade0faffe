/*
 * Wraps the details_answers_header_view layout, whose whole content is one FontTextView serving as
 * the root. With no children to find, bind() only checks for null and casts.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;

public final class DetailsAnswersHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private DetailsAnswersHeaderViewBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsAnswersHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsAnswersHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_answers_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsAnswersHeaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FontTextView throws ClassCastException; nothing is looked up by id, so
    // the missing-view error of the other bindings cannot occur here.
    return new DetailsAnswersHeaderViewBinding((FontTextView) rootView);
  }
}
