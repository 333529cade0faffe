/*
 * Inflates the profile_logout_view layout, whose root is a single FontButton, and exposes it both
 * through getRoot and as the profileLogout field. bind performs no child lookups.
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

public final class ProfileLogoutViewBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  @NonNull
  public final FontButton profileLogout;

  private ProfileLogoutViewBinding(@NonNull FontButton rootView,
      @NonNull FontButton profileLogout) {
    this.rootView = rootView;
    this.profileLogout = profileLogout;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLogoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLogoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below adds the button only when
    // attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.profile_logout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLogoutViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // profileLogout and the root are one object, so changes through either field affect the same
    // button. A root that is not a FontButton fails this cast.
    FontButton profileLogout = (FontButton) rootView;

    return new ProfileLogoutViewBinding((FontButton) rootView, profileLogout);
  }
}
