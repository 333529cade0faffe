/*
 * Wraps the five child views of the course_category_card layout in typed fields, with a
 * ConstraintLayout as root. inflate builds the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each child by ID and constructs the binding only if all five are
 * found. Otherwise it throws an exception naming the first missing ID.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.discover.R;
import de.landetro.discover.widget.TransparentTextView;

public final class CourseCategoryCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a ShapeableImageView, so the view with this ID in the layout must be of that class,
   * or a compatible one, for the assignment in bind to succeed.
   */
  public final ShapeableImageView container;

  public final TransparentTextView coursesLabel;

  public final TransparentTextView exercisesLabel;

  public final LinearLayout labelContainer;

  public final FontTextView title;

  private CourseCategoryCardBinding(ConstraintLayout rootView,
      ShapeableImageView container, TransparentTextView coursesLabel,
      TransparentTextView exercisesLabel, LinearLayout labelContainer,
      FontTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.coursesLabel = coursesLabel;
    this.exercisesLabel = exercisesLabel;
    this.labelContainer = labelContainer;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CourseCategoryCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseCategoryCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that the card root is returned. It is added to
    // parent afterwards only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.course_category_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CourseCategoryCardBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order matches the field order, and each step stores its ID first. A break then
    // leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.container;
      ShapeableImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coursesLabel;
      TransparentTextView coursesLabel = ViewBindings.findChildViewById(rootView, id);
      if (coursesLabel == null) {
        break missingId;
      }

      id = R.id.exercisesLabel;
      TransparentTextView exercisesLabel = ViewBindings.findChildViewById(rootView, id);
      if (exercisesLabel == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast to ConstraintLayout here,
      // so a different root class throws a ClassCastException.
      return new CourseCategoryCardBinding((ConstraintLayout) rootView, container, coursesLabel,
          exercisesLabel, labelContainer, title);
    }
    // Converts the stored ID to its resource name for the message. For example, a missing title
    // reports the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
