/*
 * Binds the redeem-code screen: a close area with its icon, a code input field, an error text and
 * a next button that is a LoadingButton. inflate inflates the layout without attaching, optionally
 * adds it to the given parent, and then delegates to bind, so both paths share the same lookup.
 * bind resolves the five children in a fixed order (close, closeIcon, code, error, next), and the
 * first one that is absent decides the id named in the exception.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.LoadingButton;
import de.landetro.paywall.R;

public final class ActivityRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final FontEditText code;

  @NonNull
  public final FontTextView error;

  @NonNull
  public final LoadingButton next;

  private ActivityRedeemCodeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout close,
      @NonNull AppCompatImageView closeIcon, @NonNull FontEditText code,
      @NonNull FontTextView error, @NonNull LoadingButton next) {
    this.rootView = rootView;
    this.close = close;
    this.closeIcon = closeIcon;
    this.code = code;
    this.error = error;
    this.next = next;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params,
    // while the add happens here; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.close;
      // Each lookup searches the root's descendants. An absent id yields null and breaks out,
      // while a view of the wrong type fails the cast at the assignment instead.
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.code;
      FontEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.error;
      FontTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.next;
      LoadingButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new ActivityRedeemCodeBinding((FrameLayout) rootView, close, closeIcon, code, error,
          next);
    }
    // For example, if only error is absent, id holds R.id.error here, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
