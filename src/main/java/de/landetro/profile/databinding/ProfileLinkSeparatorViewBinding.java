/*
 * Inflates the profile_link_separator_view layout and exposes its header FontTextView, found by id
 * under a FrameLayout root. bind performs the single lookup and throws with the id's resource name
 * if header is not there.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.profile.R;

public final class ProfileLinkSeparatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView header;

  private ProfileLinkSeparatorViewBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLinkSeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLinkSeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated FrameLayout, not the parent, is returned and can be
    // cast in bind. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.profile_link_separator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLinkSeparatorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.header;
      FontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only when header was found. The root cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new ProfileLinkSeparatorViewBinding((FrameLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
