/*
 * Inflates the profile_footer_view layout and gives typed access to its two FontTextViews,
 * uidLabel and versionLabel, under a LinearLayout root. bind resolves uidLabel first and
 * versionLabel second, building the binding only when both are present.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.profile.R;

public final class ProfileFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView uidLabel;

  @NonNull
  public final FontTextView versionLabel;

  private ProfileFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView uidLabel, @NonNull FontTextView versionLabel) {
    this.rootView = rootView;
    this.uidLabel = uidLabel;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout params, while attachToRoot false
    // keeps the root as the returned view. addView then attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFooterViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A missing label breaks out here with id set to that label, so a footer lacking versionLabel
    // reports versionLabel's resource name.
    missingId: {
      id = R.id.uidLabel;
      FontTextView uidLabel = ViewBindings.findChildViewById(rootView, id);
      if (uidLabel == null) {
        break missingId;
      }

      id = R.id.versionLabel;
      FontTextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      return new ProfileFooterViewBinding((LinearLayout) rootView, uidLabel, versionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
