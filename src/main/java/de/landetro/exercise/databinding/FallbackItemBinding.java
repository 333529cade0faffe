/*
 * Binds the fallback_item layout, whose root element is itself a FontTextView. The binding
 * therefore has no child views to look up, and getRoot returns that text view.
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

public final class FallbackItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private FallbackItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FallbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FallbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fallback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FallbackItemBinding bind(@NonNull View rootView) {
    // A null argument gives a NullPointerException with the message rootView. A non-null root of
    // another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FallbackItemBinding((FontTextView) rootView);
  }
}
