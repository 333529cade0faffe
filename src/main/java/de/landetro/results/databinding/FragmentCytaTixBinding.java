/*
 * Binds a ScrollView-rooted layout holding a CytaTixLanguageView and two FontButtons, open and
 * share. Both inflate overloads produce the tree and hand it to bind. bind takes the root itself
 * as cytaTixFragment and searches the descendants for the other three views in a fixed order. Each
 * call to bind either sets every view or ends in an exception.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.results.R;
import de.landetro.results.ui.result.cytatix.widget.CytaTixLanguageView;

/**
 * Wraps fragment_doctor_letter. cytaTixFragment and getRoot() refer to the same ScrollView
 * instance.
 */
public final class FragmentCytaTixBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView cytaTixFragment;

  @NonNull
  public final CytaTixLanguageView languageView;

  @NonNull
  public final FontButton open;

  @NonNull
  public final FontButton share;

  private FragmentCytaTixBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView cytaTixFragment, @NonNull CytaTixLanguageView languageView,
      @NonNull FontButton open, @NonNull FontButton share) {
    this.rootView = rootView;
    this.cytaTixFragment = cytaTixFragment;
    this.languageView = languageView;
    this.open = open;
    this.share = share;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCytaTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCytaTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so changes to this screen's views
    // belong in fragment_doctor_letter.
    View root = inflater.inflate(R.layout.fragment_doctor_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCytaTixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below the root, so the root is cast directly instead of being
      // looked up. A root that is not a ScrollView throws ClassCastException before any ID is
      // checked.
      ScrollView cytaTixFragment = (ScrollView) rootView;

      id = R.id.languageView;
      CytaTixLanguageView languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      // The order is languageView, open, share, and id keeps the latest one tried, so with only
      // share missing the message names R.id.share.
      id = R.id.open;
      FontButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.share;
      FontButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new FragmentCytaTixBinding((ScrollView) rootView, cytaTixFragment,
          languageView, open, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
