/*
 * Inflates the profile_link_view layout, whose root is a FontButton, and exposes that same button
 * as the title field as well as through getRoot.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.profile.R;

public final class ProfileLinkViewBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  @NonNull
  public final FontButton title;

  private ProfileLinkViewBinding(@NonNull FontButton rootView, @NonNull FontButton title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLinkViewBinding bind(@NonNull View rootView) {
    // A null rootView is rejected explicitly with a NullPointerException whose message is
    // rootView, even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because title is the root itself. A root that is not a FontButton throws
    // ClassCastException here.
    FontButton title = (FontButton) rootView;

    return new ProfileLinkViewBinding((FontButton) rootView, title);
  }
}
