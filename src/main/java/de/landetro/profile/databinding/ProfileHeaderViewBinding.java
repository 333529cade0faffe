/*
 * Inflates the profile_header_view layout and keeps only its LinearLayoutCompat root; no child
 * views are looked up or exposed.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import de.landetro.profile.R;

public final class ProfileHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ProfileHeaderViewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only through the explicit addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.profile_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    // Despite the non-null annotation, a null rootView is rejected here with a
    // NullPointerException. A root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileHeaderViewBinding((LinearLayoutCompat) rootView);
  }
}
