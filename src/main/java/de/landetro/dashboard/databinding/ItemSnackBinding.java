/*
 * Binds a snack item with a ConstraintLayout root that holds seven views: duration text, its
 * container, an icon, media types, an image, a tag and a title. The inflate overloads create the
 * tree and delegate to bind. bind fetches each child by id in a fixed order and throws on the
 * first one absent, so a returned binding has all seven fields set. Fields and lookups follow the
 * same alphabetical order as the constructor parameters.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.MediaTypesView;
import de.landetro.dashboard.R;

public final class ItemSnackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView duration;

  @NonNull
  public final LinearLayoutCompat durationContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MediaTypesView mediaTypes;

  @NonNull
  public final AppCompatImageView snackImage;

  @NonNull
  public final FontTextView snackTag;

  @NonNull
  public final FontTextView title;

  private ItemSnackBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView duration,
      @NonNull LinearLayoutCompat durationContainer, @NonNull AppCompatImageView icon,
      @NonNull MediaTypesView mediaTypes, @NonNull AppCompatImageView snackImage,
      @NonNull FontTextView snackTag, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.icon = icon;
    this.mediaTypes = mediaTypes;
    this.snackImage = snackImage;
    this.snackTag = snackTag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_snack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.duration;
      // findChildViewById searches the whole subtree under the root, so a child nested in another
      // container is still found.
      FontTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationContainer;
      // duration and durationContainer are looked up separately from the root. Each must exist on
      // its own, whatever nesting links them.
      LinearLayoutCompat durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mediaTypes;
      MediaTypesView mediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypes == null) {
        break missingId;
      }

      id = R.id.snackImage;
      // icon and snackImage are both AppCompatImageView and can only be told apart by their ids.
      AppCompatImageView snackImage = ViewBindings.findChildViewById(rootView, id);
      if (snackImage == null) {
        break missingId;
      }

      id = R.id.snackTag;
      FontTextView snackTag = ViewBindings.findChildViewById(rootView, id);
      if (snackTag == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemSnackBinding((ConstraintLayout) rootView, duration, durationContainer, icon,
          mediaTypes, snackImage, snackTag, title);
    }
    // id holds the lookup that failed. For example, if icon and title are both missing, icon is
    // named because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
