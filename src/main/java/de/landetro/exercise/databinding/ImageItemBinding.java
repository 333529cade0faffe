/*
 * Binds the image_item layout to its clickView and a Material ShapeableImageView named image.
 * inflate inflates the layout and calls bind. bind looks up both children by ID under the root and
 * throws with the resource name of the first one missing. On success it returns an object holding
 * the root and the two children.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final ShapeableImageView image;

  private ImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseBackClickView clickView, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's XML layout params are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params here. When attachToParent is true, the addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. If image is missing, id is R.id.image when
    // the block ends, and that name goes into the exception message.
    missingId: {
      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.image;
      // The result must be a ShapeableImageView. A plain image view under this ID would throw
      // ClassCastException on assignment.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout uses another root class.
      return new ImageItemBinding((ConstraintLayout) rootView, clickView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
