/*
 * Binds the activity_authorization layout, exposing its LinearLayout root, the error text view and
 * the button as final fields fixed at construction. The short inflate overload delegates with no
 * parent, and the long one inflates and optionally attaches. Both end in bind, which can also be
 * used on a view inflated elsewhere.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;

/**
 * Binding of activity_authorization (written by hand in the form of a generated view binding).
 */
public final class AuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView error;

  @NonNull
  public final FontButton button;

  public AuthorizationBinding(@NonNull LinearLayout rootView, @NonNull FontTextView error, @NonNull FontButton button) {
    this.rootView = rootView;
    this.error = error;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one overwrites id, so a break leaves id on the first
    // absent view. If error is found but button is not, the exception names R.id.button.
    missingId: {
      id = R.id.error;
      FontTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new AuthorizationBinding((LinearLayout) rootView, error, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
