/*
 * Binds the activity_remote_info layout to typed fields: the close icon, the empty-state text, the
 * RecyclerView and the title. inflate() builds the layout and hands its root to bind(). bind()
 * finds each child by id, casts the root to FrameLayout and throws if any view is missing, so a
 * returned binding has all four fields set.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ActivityRemoteInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FontTextView emptyState;

  @NonNull
  public final RecyclerView remoteInfoRecyclerview;

  @NonNull
  public final FontTextView title;

  private ActivityRemoteInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull FontTextView emptyState,
      @NonNull RecyclerView remoteInfoRecyclerview, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.emptyState = emptyState;
    this.remoteInfoRecyclerview = remoteInfoRecyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remote_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findChildViewById searches the views below rootView, not rootView itself. The first null
    // breaks out with id still holding that view's id. For example, if close is found but
    // emptyState is missing, id stays at R.id.emptyState.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emptyState;
      FontTextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.remoteInfoRecyclerview;
      RecyclerView remoteInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (remoteInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityRemoteInfoBinding((FrameLayout) rootView, close, emptyState,
          remoteInfoRecyclerview, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
