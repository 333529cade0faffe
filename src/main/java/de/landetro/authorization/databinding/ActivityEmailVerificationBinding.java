/*
 * Binds the email verification layout, a LinearLayout root holding three buttons and a text view.
 * inflate turns the layout into views and delegates to bind, which looks up each required child by
 * id. If any child is absent, bind fails with the missing view's resource name; otherwise the
 * result keeps direct references so callers avoid repeated lookups.
 */
package de.landetro.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.authorization.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontButton changeMail;

  public final FontButton emailVerified;

  public final FontButton openMail;

  public final FontTextView text;

  private ActivityEmailVerificationBinding(LinearLayout rootView,
      FontButton changeMail, FontButton emailVerified,
      FontButton openMail, FontTextView text) {
    this.rootView = rootView;
    this.changeMail = changeMail;
    this.emailVerified = emailVerified;
    this.openMail = openMail;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEmailVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmailVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the view is
    // added separately below. With attachToParent true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEmailVerificationBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block leaves the id of the
    // first view not found, in the order below.
    missingId: {
      id = R.id.changeMail;
      FontButton changeMail = ViewBindings.findChildViewById(rootView, id);
      if (changeMail == null) {
        break missingId;
      }

      id = R.id.emailVerified;
      FontButton emailVerified = ViewBindings.findChildViewById(rootView, id);
      if (emailVerified == null) {
        break missingId;
      }

      id = R.id.openMail;
      FontButton openMail = ViewBindings.findChildViewById(rootView, id);
      if (openMail == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityEmailVerificationBinding((LinearLayout) rootView, changeMail,
          emailVerified, openMail, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
