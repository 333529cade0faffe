/*
 * Inflates the profile_crisis_view layout, whose root is itself a ProfileCrisisPreventionView, and
 * exposes that root twice: through getRoot and through the crisisPreventionView field. No child
 * lookups are made, so binding fails only on a null or wrongly typed root.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.profile.R;
import de.landetro.profile.presentation.ProfileCrisisPreventionView;

public final class ProfileCrisisViewBinding implements ViewBinding {
  @NonNull
  private final ProfileCrisisPreventionView rootView;

  @NonNull
  public final ProfileCrisisPreventionView crisisPreventionView;

  private ProfileCrisisViewBinding(@NonNull ProfileCrisisPreventionView rootView,
      @NonNull ProfileCrisisPreventionView crisisPreventionView) {
    this.rootView = rootView;
    this.crisisPreventionView = crisisPreventionView;
  }

  @Override
  @NonNull
  public ProfileCrisisPreventionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCrisisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCrisisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_crisis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCrisisViewBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but this check still stops a null root with a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // crisisPreventionView is the same object as the root. The cast throws ClassCastException if
    // the layout's root is any other view type.
    ProfileCrisisPreventionView crisisPreventionView = (ProfileCrisisPreventionView) rootView;

    return new ProfileCrisisViewBinding((ProfileCrisisPreventionView) rootView,
        crisisPreventionView);
  }
}
