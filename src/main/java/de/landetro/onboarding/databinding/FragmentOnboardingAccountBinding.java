/*
 * Binds the views of the fragment_onboarding_account layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up the five required children by id in a fixed
 * order and throws naming the first one that is absent; otherwise it builds the binding. The root
 * has no field of its own and is reached only through getRoot.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.onboarding.R;

public final class FragmentOnboardingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final AppCompatImageView onboardingAccountImage;

  @NonNull
  public final FontButton onboardingAccountLoginButton;

  @NonNull
  public final FontButton onboardingAccountSignupButton;

  private FragmentOnboardingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ScrollView content,
      @NonNull AppCompatImageView onboardingAccountImage,
      @NonNull FontButton onboardingAccountLoginButton,
      @NonNull FontButton onboardingAccountSignupButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.content = content;
    this.onboardingAccountImage = onboardingAccountImage;
    this.onboardingAccountLoginButton = onboardingAccountLoginButton;
    this.onboardingAccountSignupButton = onboardingAccountSignupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_account, parent, false);
    // Only attaches when asked; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAccountBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the error path and skips the constructor.
    missingId: {
      // Order decides what is reported. If buttonsContainer and both buttons are missing, only
      // buttonsContainer is named.
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.onboardingAccountImage;
      AppCompatImageView onboardingAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAccountImage == null) {
        break missingId;
      }

      id = R.id.onboardingAccountLoginButton;
      FontButton onboardingAccountLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAccountLoginButton == null) {
        break missingId;
      }

      id = R.id.onboardingAccountSignupButton;
      FontButton onboardingAccountSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAccountSignupButton == null) {
        break missingId;
      }

      // The cast happens only here, so a root of the wrong type fails with ClassCastException
      // after the lookups succeed.
      return new FragmentOnboardingAccountBinding((ConstraintLayout) rootView, buttonsContainer,
          content, onboardingAccountImage, onboardingAccountLoginButton,
          onboardingAccountSignupButton);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming it, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
