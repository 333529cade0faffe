/*
 * Inflates the profile_create_account_view layout and exposes its login and signup FontButtons as
 * typed fields. bind looks up login before signup and returns the binding only if both exist;
 * otherwise it throws, naming the missing one.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.profile.R;

public final class ProfileCreateAccountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton login;

  @NonNull
  public final FontButton signup;

  private ProfileCreateAccountViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton login, @NonNull FontButton signup) {
    this.rootView = rootView;
    this.login = login;
    this.signup = signup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCreateAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCreateAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // LinearLayout. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.profile_create_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCreateAccountViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If login is missing, the signup lookup never runs, so only login is reported even when both
    // are absent.
    missingId: {
      id = R.id.login;
      FontButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.signup;
      FontButton signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      return new ProfileCreateAccountViewBinding((LinearLayout) rootView, login, signup);
    }
    // Resolves the int id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
