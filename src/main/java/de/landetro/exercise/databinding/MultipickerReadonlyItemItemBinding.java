/*
 * Wraps the multipicker_readonly_item_item layout, whose whole content is one FontTextView. The
 * binding keeps only that root, with no named child fields, so callers reach the text through
 * getRoot.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;

public final class MultipickerReadonlyItemItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private MultipickerReadonlyItemItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipickerReadonlyItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipickerReadonlyItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the text view matching layout params; if asked, addView
    // then attaches it.
    View root = inflater.inflate(R.layout.multipicker_readonly_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipickerReadonlyItemItemBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". Any root that is not a FontTextView fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MultipickerReadonlyItemItemBinding((FontTextView) rootView);
  }
}
