/*
 * Binds item_consent_header, a layout whose root is itself a FontTextView, so the binding holds
 * just that root and performs no child lookups. Instances come only from inflate or bind, because
 * the constructor is private.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.R;
import de.landetro.common.view.customfont.FontTextView;

public final class ItemConsentHeaderBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemConsentHeaderBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentHeaderBinding bind(@NonNull View rootView) {
    // A null input gets a NullPointerException naming rootView. A non-null view of another type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemConsentHeaderBinding((FontTextView) rootView);
  }
}
