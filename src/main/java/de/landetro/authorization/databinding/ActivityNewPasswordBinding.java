/*
 * Binds the new-password screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_new_password and can add it to a parent, then passes it to bind. bind looks up
 * each required child by id and throws a NullPointerException naming the first id it cannot find.
 * On success the private constructor stores the root and every child in final fields, so one
 * instance serves one inflated tree without repeated lookups.
 */
package de.landetro.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.authorization.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.PasswordStrengthIndicator;

/**
 * Holds one reference per required widget of a single inflated layout; each field is set once in
 * the constructor and never reassigned.
 */
public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton change;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for a child,
   * so both fields refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout changePasswordContainer;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final FontButton handlePassword;

  @NonNull
  public final FontEditText password;

  @NonNull
  public final FontTextView passwordErrorMessage;

  @NonNull
  public final PasswordStrengthIndicator passwordStrengthIndicator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull FontButton change,
      @NonNull LinearLayout changePasswordContainer, @NonNull FrameLayout close,
      @NonNull AppCompatImageView closeIcon, @NonNull FontButton handlePassword,
      @NonNull FontEditText password, @NonNull FontTextView passwordErrorMessage,
      @NonNull PasswordStrengthIndicator passwordStrengthIndicator) {
    this.rootView = rootView;
    this.change = change;
    this.changePasswordContainer = changePasswordContainer;
    this.close = close;
    this.closeIcon = closeIcon;
    this.handlePassword = handlePassword;
    this.password = password;
    this.passwordErrorMessage = passwordErrorMessage;
    this.passwordStrengthIndicator = passwordStrengthIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive the root's layout params from, so the
    // root's layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; parent still lets the
    // inflater build layout params for the root, and bind runs the same way whether or not the
    // view was attached.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing the message names the first
   * one in this order, starting with change.
   */
  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.change;
      FontButton change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout changePasswordContainer = (LinearLayout) rootView;

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.handlePassword;
      FontButton handlePassword = ViewBindings.findChildViewById(rootView, id);
      if (handlePassword == null) {
        break missingId;
      }

      id = R.id.password;
      FontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordErrorMessage;
      FontTextView passwordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessage == null) {
        break missingId;
      }

      id = R.id.passwordStrengthIndicator;
      PasswordStrengthIndicator passwordStrengthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthIndicator == null) {
        break missingId;
      }

      // Every check above passed, so no constructor argument is null, matching the @NonNull
      // fields.
      return new ActivityNewPasswordBinding((LinearLayout) rootView, change, changePasswordContainer,
          close, closeIcon, handlePassword, password, passwordErrorMessage,
          passwordStrengthIndicator);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, so the message shows a readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
