/*
 * Inflates the item_manage_data_fingerprint layout and exposes its single SwitchCompat, found by
 * the status id, as a typed field next to the LinearLayout root.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.profile.R;

public final class ItemManageDataFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat status;

  private ItemManageDataFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageDataFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDataFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root the parent's layout params.
    // Attaching happens only through the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_manage_data_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDataFingerprintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With one required child, the labelled block has a single exit: if status is not under
    // rootView, control falls to the exception, whose message carries the resource name of
    // R.id.status.
    missingId: {
      id = R.id.status;
      SwitchCompat status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemManageDataFingerprintBinding((LinearLayout) rootView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
