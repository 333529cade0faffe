/*
 * Binds the item_course_category layout, a ConstraintLayout whose only required child is an
 * included card. bind finds that child by id and wraps it in its own CourseCategoryCardBinding, so
 * callers reach the card's views through the nested binding in courseCategory.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.discover.R;

public final class ItemCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseCategoryCardBinding courseCategory;

  private ItemCourseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseCategoryCardBinding courseCategory) {
    this.rootView = rootView;
    this.courseCategory = courseCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseCategory;
      // The child is found as a plain View, because it is handed on to another binding and not
      // used directly.
      View courseCategory = ViewBindings.findChildViewById(rootView, id);
      if (courseCategory == null) {
        break missingId;
      }
      // The nested bind runs only after the child is found. Anything it throws passes straight up
      // to the caller.
      CourseCategoryCardBinding binding_courseCategory = CourseCategoryCardBinding.bind(courseCategory);

      return new ItemCourseCategoryBinding((ConstraintLayout) rootView, binding_courseCategory);
    }
    // This line is reached only when the card view is missing, so id is always R.id.courseCategory
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
