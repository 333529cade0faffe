/*
 * Binds the view_consent_switch_list layout, exposing a RecyclerView for consent options and a
 * FontTextView named legal. inflate adds the layout's views straight into parent and binds against
 * parent, making parent the root. bind can also be used on any existing view whose descendants
 * carry both ids. A missing view surfaces as a NullPointerException naming the first absent id.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.R;
import de.landetro.common.view.customfont.FontTextView;

public final class ViewConsentSwitchListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView consentOptionList;

  @NonNull
  public final FontTextView legal;

  private ViewConsentSwitchListBinding(@NonNull View rootView,
      @NonNull RecyclerView consentOptionList, @NonNull FontTextView legal) {
    this.rootView = rootView;
    this.consentOptionList = consentOptionList;
    this.legal = legal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsentSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early because parent is required both as the attach target and as the returned
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_consent_switch_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConsentSwitchListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // consent_option_list is checked before legal, so when both are missing the error names
    // consent_option_list.
    missingId: {
      id = R.id.consent_option_list;
      RecyclerView consentOptionList = ViewBindings.findChildViewById(rootView, id);
      if (consentOptionList == null) {
        break missingId;
      }

      id = R.id.legal;
      FontTextView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      // The cast to View changes nothing; the root keeps whatever type parent had.
      return new ViewConsentSwitchListBinding((View) rootView, consentOptionList, legal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
