/*
 * Binds a widget card with a CardView root that holds a chevron image, a content ConstraintLayout,
 * an image, a loading card and two text views, open and title. Both inflate overloads create the
 * tree and then call bind. bind resolves the six children in order: chevron, content, image,
 * loading, open, title. It stops with an exception at the first one missing, so a binding is built
 * only when every field can be filled.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.LoadingCardView;
import de.landetro.dashboard.R;

public final class ItemRemoteInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LoadingCardView loading;

  @NonNull
  public final FontTextView open;

  @NonNull
  public final FontTextView title;

  private ItemRemoteInfoWidgetBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView chevron, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView image, @NonNull LoadingCardView loading,
      @NonNull FontTextView open, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.content = content;
    this.image = image;
    this.loading = loading;
    this.open = open;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here. The root is added below on request, and parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.item_remote_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteInfoWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chevron;
      // The lookup searches the root's descendants at any depth and yields null when no view
      // carries the id.
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.content;
      // content is a ConstraintLayout. Views nested inside it can still be found by the later
      // lookups, because those also search below the root's direct children.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.open;
      FontTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six children resolved. The cast throws ClassCastException if the root is not a
      // CardView.
      return new ItemRemoteInfoWidgetBinding((CardView) rootView, chevron, content, image, loading,
          open, title);
    }
    // id names the first missing child in check order. For example, if image and open are both
    // absent, image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
