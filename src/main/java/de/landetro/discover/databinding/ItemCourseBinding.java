/*
 * Binds the item_course layout, a FrameLayout holding a ShapeableImageView named container, a
 * MediaTypesView, a new-badge text, a progress bar, a shadow image and a title. Both inflate
 * overloads end in bind. bind resolves the six children in a fixed order and either builds the
 * binding with all of them or throws, naming the first one absent. Every field is final and set
 * once, so a held binding always refers to the views found at bind time.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.MediaTypesView;
import de.landetro.discover.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView container;

  @NonNull
  public final MediaTypesView mediaTypes;

  @NonNull
  public final FontTextView newBadge;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView shadow;

  @NonNull
  public final FontTextView title;

  private ItemCourseBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView container, @NonNull MediaTypesView mediaTypes,
      @NonNull FontTextView newBadge, @NonNull ProgressBar progress,
      @NonNull AppCompatImageView shadow, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.mediaTypes = mediaTypes;
    this.newBadge = newBadge;
    this.progress = progress;
    this.shadow = shadow;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. The view is added here instead of through the inflater,
      // so the returned root is the item and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the failing id to the error path.
    // For example, if progress is absent, container, mediaTypes and newBadge were found, id is
    // R.id.progress, and shadow and title are not searched.
    missingId: {
      id = R.id.container;
      ShapeableImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mediaTypes;
      MediaTypesView mediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypes == null) {
        break missingId;
      }

      id = R.id.newBadge;
      FontTextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shadow;
      AppCompatImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six children were found at this point. The cast throws ClassCastException unless the
      // layout root is a FrameLayout.
      return new ItemCourseBinding((FrameLayout) rootView, container, mediaTypes, newBadge,
          progress, shadow, title);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
