/*
 * Binds the fragment_edit_password layout to typed fields under a FrameLayout root: current and
 * new password inputs, each with an error text and a handle button, plus a strength indicator, a
 * confirm button and a passwordChanged container. inflate builds the tree unattached, optionally
 * adds it to the parent, then calls bind. bind resolves the nine children one at a time in a fixed
 * order. The first absent child ends the search, and its id is turned into a resource name for the
 * thrown NullPointerException.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.PasswordStrengthIndicator;
import de.landetro.profile.R;

public final class FragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor; bind throws before construction if
   * any view is absent, so none of them is ever null.
   */
  @NonNull
  public final FontButton confirm;

  @NonNull
  public final FontEditText currentPassword;

  @NonNull
  public final FontTextView currentPasswordErrorMessage;

  @NonNull
  public final FontButton handleCurrentPassword;

  @NonNull
  public final FontButton handleNewPassword;

  @NonNull
  public final FontEditText newPassword;

  @NonNull
  public final FontTextView newPasswordErrorMessage;

  @NonNull
  public final LinearLayout passwordChanged;

  @NonNull
  public final PasswordStrengthIndicator passwordStrengthIndicator;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private FragmentEditPasswordBinding(@NonNull FrameLayout rootView, @NonNull FontButton confirm,
      @NonNull FontEditText currentPassword, @NonNull FontTextView currentPasswordErrorMessage,
      @NonNull FontButton handleCurrentPassword, @NonNull FontButton handleNewPassword,
      @NonNull FontEditText newPassword, @NonNull FontTextView newPasswordErrorMessage,
      @NonNull LinearLayout passwordChanged,
      @NonNull PasswordStrengthIndicator passwordStrengthIndicator) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.currentPassword = currentPassword;
    this.currentPasswordErrorMessage = currentPasswordErrorMessage;
    this.handleCurrentPassword = handleCurrentPassword;
    this.handleNewPassword = handleNewPassword;
    this.newPassword = newPassword;
    this.newPasswordErrorMessage = newPasswordErrorMessage;
    this.passwordChanged = passwordChanged;
    this.passwordStrengthIndicator = passwordStrengthIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects to be a
    // FrameLayout; passing the parent still gives it matching layout params.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null; the one-argument
      // inflate passes false and skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Any break jumps past the return to the error lines below, so the constructor never receives
    // a null view.
    missingId: {
      id = R.id.confirm;
      FontButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      FontEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.currentPasswordErrorMessage;
      FontTextView currentPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordErrorMessage == null) {
        break missingId;
      }

      id = R.id.handleCurrentPassword;
      FontButton handleCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (handleCurrentPassword == null) {
        break missingId;
      }

      id = R.id.handleNewPassword;
      FontButton handleNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (handleNewPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      FontEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordErrorMessage;
      FontTextView newPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordErrorMessage == null) {
        break missingId;
      }

      id = R.id.passwordChanged;
      LinearLayout passwordChanged = ViewBindings.findChildViewById(rootView, id);
      if (passwordChanged == null) {
        break missingId;
      }

      // Example: if the layout lacked newPassword, the search would stop at that lookup with id
      // equal to R.id.newPassword, and newPasswordErrorMessage, passwordChanged and this indicator
      // would never be searched.
      id = R.id.passwordStrengthIndicator;
      PasswordStrengthIndicator passwordStrengthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthIndicator == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the unchecked cast throws ClassCastException
      // for a root that is not a FrameLayout.
      return new FragmentEditPasswordBinding((FrameLayout) rootView, confirm, currentPassword,
          currentPasswordErrorMessage, handleCurrentPassword, handleNewPassword, newPassword,
          newPasswordErrorMessage, passwordChanged, passwordStrengthIndicator);
    }
    // The numeric id becomes a full name such as package:id/confirm, so the error message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
