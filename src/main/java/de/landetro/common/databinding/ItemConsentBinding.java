/*
 * Binds the item_consent layout, exposing its LinearLayout root, a SwitchCompat for the consent
 * state and a FontTextView for its text. Only the static inflate and bind methods create
 * instances, because the constructor is private. Both inflate overloads end in bind, which
 * resolves the switch and then the text, and throws if either is absent.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.R;
import de.landetro.common.view.customfont.FontTextView;

public final class ItemConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat consentStatus;

  @NonNull
  public final FontTextView consentText;

  private ItemConsentBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat consentStatus,
      @NonNull FontTextView consentText) {
    this.rootView = rootView;
    this.consentStatus = consentStatus;
    this.consentText = consentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any break jumps past the return to the throw. id
    // still holds the failed lookup, so an absent consentText yields a message built from
    // R.id.consentText.
    missingId: {
      id = R.id.consentStatus;
      SwitchCompat consentStatus = ViewBindings.findChildViewById(rootView, id);
      if (consentStatus == null) {
        break missingId;
      }

      id = R.id.consentText;
      FontTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so every field is non-null.
      return new ItemConsentBinding((LinearLayout) rootView, consentStatus, consentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
