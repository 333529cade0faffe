/*
 * Binds the view_error layout, whose children are inflated straight into a caller's parent, and
 * exposes a retry FontButton plus two FontTextViews for title and subtitle. The single inflate
 * method requires a parent, inflates into it and binds against that parent. As a result, getRoot
 * returns the caller's container rather than a view of this layout.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;

/**
 * Binding of view_error (written by hand in the form of a generated view binding): a merge layout
 * whose children go into the caller's parent, so the parent is the root.
 */
public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontButton tryAgainButton;

  @NonNull
  public final FontTextView subtitleView;

  @NonNull
  public final FontTextView titleView;

  public ViewErrorBinding(@NonNull View rootView, @NonNull FontButton tryAgainButton,
      @NonNull FontTextView subtitleView, @NonNull FontTextView titleView) {
    this.rootView = rootView;
    this.tryAgainButton = tryAgainButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become the parent's
    // children, and bind then searches parent for them.
    inflater.inflate(R.layout.view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.try_again_button;
      FontButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Field names differ from the layout ids here: subtitleView is bound to
      // improve_cta_description and titleView to title_4, so layout edits must keep those ids.
      id = R.id.improve_cta_description;
      FontTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_4;
      FontTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any parent type works as the root.
      return new ViewErrorBinding(rootView, tryAgainButton, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
