/*
 * Holds typed references to the image, media-type view, progress bar and title of the horizontal
 * course item layout, so callers avoid repeated lookups. Both inflate overloads inflate the layout
 * and then pass the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the root view for
 * adding to a list or a parent.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.MediaTypesView;
import de.landetro.discover.R;

public final class ItemHorizontalCourseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView image;

  public final MediaTypesView mediaTypes;

  public final ProgressBar progress;

  public final FontTextView title;

  private ItemHorizontalCourseBinding(ConstraintLayout rootView,
      ShapeableImageView image, MediaTypesView mediaTypes,
      ProgressBar progress, FontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.mediaTypes = mediaTypes;
    this.progress = progress;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHorizontalCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHorizontalCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params while attaching
    // stays under attachToParent's control.
    View root = inflater.inflate(R.layout.item_horizontal_course, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHorizontalCourseBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and a complete
    // set of views returns from inside it.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mediaTypes;
      MediaTypesView mediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypes == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout fails here with ClassCastException, after
      // all four children were found.
      return new ItemHorizontalCourseBinding((ConstraintLayout) rootView, image, mediaTypes,
          progress, title);
    }
    // id still holds the failing lookup: if image is found but mediaTypes is not, the message
    // names R.id.mediaTypes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
