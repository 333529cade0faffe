/*
 * Binds the account_item_view layout, a LinearLayout root holding a chevron image and label and
 * value texts, to typed fields. Both inflate overloads build the view unattached, add the root to
 * the parent only when asked, and then call bind. bind looks up each child by id in a fixed order.
 * It either builds the binding or throws, naming the first view it cannot find.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.profile.R;

public final class AccountItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView value;

  private AccountItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView chevron, @NonNull FontTextView label, @NonNull FontTextView value) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below lets the parent supply layout params while the
    // returned view stays the layout's own root; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.account_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it and skips the remaining
    // lookups, while full success returns from inside.
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      FontTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AccountItemViewBinding((LinearLayout) rootView, chevron, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
