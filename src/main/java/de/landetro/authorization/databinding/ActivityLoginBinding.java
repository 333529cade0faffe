/*
 * Binds the login layout, whose root is a FrameLayout, to typed fields. These are email and
 * password inputs with their error texts, forgot-password and handle-password buttons, a
 * logout-reason block, a close control with its icon, and a LoadingButton for the next step.
 * inflate creates the views and hands the root to bind, which resolves all ten children by id in a
 * fixed order. bind throws a NullPointerException naming the first missing one.
 */
package de.landetro.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.authorization.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.LoadingButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns the layout's root without a cast; bind enforces this
   * type.
   */
  private final FrameLayout rootView;

  public final FrameLayout close;

  public final AppCompatImageView closeIcon;

  public final FontEditText email;

  public final FontTextView emailErrorMessage;

  public final FontButton forgotPassword;

  public final FontButton handlePassword;

  public final LinearLayoutCompat logoutReason;

  public final LoadingButton next;

  public final FontEditText password;

  public final FontTextView passwordErrorMessage;

  private ActivityLoginBinding(FrameLayout rootView, FrameLayout close,
      AppCompatImageView closeIcon, FontEditText email,
      FontTextView emailErrorMessage, FontButton forgotPassword,
      FontButton handlePassword, LinearLayoutCompat logoutReason,
      LoadingButton next, FontEditText password,
      FontTextView passwordErrorMessage) {
    this.rootView = rootView;
    this.close = close;
    this.closeIcon = closeIcon;
    this.email = email;
    this.emailErrorMessage = emailErrorMessage;
    this.forgotPassword = forgotPassword;
    this.handlePassword = handlePassword;
    this.logoutReason = logoutReason;
    this.next = next;
    this.password = password;
    this.passwordErrorMessage = passwordErrorMessage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passing false and then adding the view manually keeps inflation and attachment
    // separate. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so after the block id names the
    // first required view that was not found. For example, if only password is missing, the
    // message names password, not passwordErrorMessage.
    missingId: {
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

      id = R.id.email;
      FontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailErrorMessage;
      FontTextView emailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorMessage == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      FontButton forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.handlePassword;
      FontButton handlePassword = ViewBindings.findChildViewById(rootView, id);
      if (handlePassword == null) {
        break missingId;
      }

      id = R.id.logoutReason;
      LinearLayoutCompat logoutReason = ViewBindings.findChildViewById(rootView, id);
      if (logoutReason == null) {
        break missingId;
      }

      id = R.id.next;
      LoadingButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      // Throws ClassCastException when rootView is not a FrameLayout, for example when a view from
      // another layout is passed in; the null checks above do not cover this.
      return new ActivityLoginBinding((FrameLayout) rootView, close, closeIcon, email,
          emailErrorMessage, forgotPassword, handlePassword, logoutReason, next, password,
          passwordErrorMessage);
    }
    // Reached only through a break. The id is turned into its resource name so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
