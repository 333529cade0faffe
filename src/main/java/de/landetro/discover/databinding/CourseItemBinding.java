/*
 * Binds the course_item layout, a LinearLayout holding a finished badge, an image, an index text,
 * a spacer, a lock icon and a title, and exposes each as a final field. inflate builds the view
 * tree and passes it to bind. bind looks up the children by id in a fixed order and either returns
 * a complete binding or throws, naming the first id it could not find, so no caller ever receives
 * a partly filled binding.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.discover.R;

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView finishedBadge;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView index;

  @NonNull
  public final Space indexSpace;

  @NonNull
  public final AppCompatImageView locked;

  @NonNull
  public final FontTextView title;

  private CourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView finishedBadge, @NonNull AppCompatImageView image,
      @NonNull FontTextView index, @NonNull Space indexSpace, @NonNull AppCompatImageView locked,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.finishedBadge = finishedBadge;
    this.image = image;
    this.index = index;
    this.indexSpace = indexSpace;
    this.locked = locked;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout params declared on the root, and the view is
   * left detached.
   */
  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item, parent, false);
    // A caller that passes true must also pass a non-null parent, since the view is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing child jump straight to the error path below. id is set
    // before each lookup, so at a break it still holds the id that failed. For example, if the
    // lock icon is absent, the first four lookups succeed, id is R.id.locked at the break, and
    // title is never searched.
    missingId: {
      id = R.id.finishedBadge;
      AppCompatImageView finishedBadge = ViewBindings.findChildViewById(rootView, id);
      if (finishedBadge == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.index;
      FontTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.indexSpace;
      Space indexSpace = ViewBindings.findChildViewById(rootView, id);
      if (indexSpace == null) {
        break missingId;
      }

      id = R.id.locked;
      AppCompatImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseItemBinding((LinearLayout) rootView, finishedBadge, image, index, indexSpace,
          locked, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/locked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
