/*
 * Binds the item_add_mood_filled layout, whose root is a FrameLayout with no children exposed; the
 * binding only carries that root. bind performs no lookups, so it fails only on a null root or a
 * root of another type.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.dashboard.R;

public final class ItemAddMoodFilledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAddMoodFilledBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMoodFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMoodFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_mood_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMoodFilledBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemAddMoodFilledBinding((FrameLayout) rootView);
  }
}
