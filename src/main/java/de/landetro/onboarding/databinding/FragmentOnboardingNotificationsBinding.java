/*
 * Holds typed references to the notifications onboarding layout: a ConstraintLayout root, its
 * scroll area and two buttons. Both inflate methods end in bind, which looks up each required
 * child under the root and builds the instance only when all are present, so a caller gets either
 * a complete set of views or an exception. The fields are final and set once in the private
 * constructor.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.onboarding.R;

public final class FragmentOnboardingNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final FontButton onboardingNotificationsLaterButton;

  @NonNull
  public final FontButton onboardingNotificationsYesButton;

  private FragmentOnboardingNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView content, @NonNull FontButton onboardingNotificationsLaterButton,
      @NonNull FontButton onboardingNotificationsYesButton) {
    this.rootView = rootView;
    this.content = content;
    this.onboardingNotificationsLaterButton = onboardingNotificationsLaterButton;
    this.onboardingNotificationsYesButton = onboardingNotificationsYesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself; the parent,
    // if any, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_onboarding_notifications, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first view not
    // found and skips the rest; with content found but the later button absent, the message names
    // onboardingNotificationsLaterButton.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.onboardingNotificationsLaterButton;
      FontButton onboardingNotificationsLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationsLaterButton == null) {
        break missingId;
      }

      id = R.id.onboardingNotificationsYesButton;
      FontButton onboardingNotificationsYesButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationsYesButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException rather
      // than the missing-view error.
      return new FragmentOnboardingNotificationsBinding((ConstraintLayout) rootView, content,
          onboardingNotificationsLaterButton, onboardingNotificationsYesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
