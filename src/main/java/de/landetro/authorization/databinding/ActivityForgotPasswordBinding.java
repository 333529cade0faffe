/*
 * Binds the forgot password layout, whose LinearLayout root holds back, send and resend buttons, a
 * close control with its icon, an email field with its error text and a sent container. inflate
 * creates the views and passes the root to bind. bind resolves each child by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Callers then use the
 * typed fields instead of looking views up themselves.
 */
package de.landetro.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.authorization.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontButton backButton;

  public final FrameLayout close;

  public final AppCompatImageView closeIcon;

  public final FontEditText email;

  public final FontTextView emailErrorMessage;

  /**
   * Same object as the value getRoot returns, so hiding or changing it hides or changes the whole
   * bound layout, sentContainer included.
   */
  public final LinearLayout forgetPasswordContainer;

  public final FontButton resendButton;

  public final FontButton sendButton;

  public final LinearLayout sentContainer;

  private ActivityForgotPasswordBinding(LinearLayout rootView,
      FontButton backButton, FrameLayout close,
      AppCompatImageView closeIcon, FontEditText email,
      FontTextView emailErrorMessage, LinearLayout forgetPasswordContainer,
      FontButton resendButton, FontButton sendButton,
      LinearLayout sentContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.close = close;
    this.closeIcon = closeIcon;
    this.email = email;
    this.emailErrorMessage = emailErrorMessage;
    this.forgetPasswordContainer = forgetPasswordContainer;
    this.resendButton = resendButton;
    this.sendButton = sendButton;
    this.sentContainer = sentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here; attachment is done by the addView
    // call below. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotPasswordBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries out the id of the view that was
    // missing. The lookup order below decides which view is reported when several are absent.
    missingId: {
      id = R.id.backButton;
      FontButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      // The root view itself is the container for the password form.
      LinearLayout forgetPasswordContainer = (LinearLayout) rootView;

      id = R.id.resendButton;
      FontButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      FontButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sentContainer;
      LinearLayout sentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sentContainer == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, backButton, close,
          closeIcon, email, emailErrorMessage, forgetPasswordContainer, resendButton, sendButton,
          sentContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // sendButton is reported by name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
