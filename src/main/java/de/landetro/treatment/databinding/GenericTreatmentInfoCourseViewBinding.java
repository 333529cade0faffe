/*
 * Binds the generic_treatment_info_course_view layout, a LinearLayout whose one required child is
 * an included card. bind finds that child by ID and binds it with CourseCategoryCardBinding, so
 * callers reach the card's views through a nested binding rather than a raw view.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.discover.databinding.CourseCategoryCardBinding;
import de.landetro.treatment.R;

public final class GenericTreatmentInfoCourseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate binding rooted at the child found under R.id.courseCategory.
   */
  @NonNull
  public final CourseCategoryCardBinding courseCategory;

  private GenericTreatmentInfoCourseViewBinding(@NonNull LinearLayout rootView,
      @NonNull CourseCategoryCardBinding courseCategory) {
    this.rootView = rootView;
    this.courseCategory = courseCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTreatmentInfoCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTreatmentInfoCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated LinearLayout, not the parent. The parent only supplies layout
    // params until addView, which requires it to be non-null.
    View root = inflater.inflate(R.layout.generic_treatment_info_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTreatmentInfoCourseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseCategory;
      // Found as a plain View because only its presence is checked here; the typed fields come
      // from the nested bind call below.
      View courseCategory = ViewBindings.findChildViewById(rootView, id);
      if (courseCategory == null) {
        break missingId;
      }
      // Runs only after the lookup has succeeded. Anything the nested bind throws propagates out
      // of this method unchanged.
      CourseCategoryCardBinding binding_courseCategory = CourseCategoryCardBinding.bind(courseCategory);

      return new GenericTreatmentInfoCourseViewBinding((LinearLayout) rootView,
          binding_courseCategory);
    }
    // Reached only when courseCategory is absent, because that is the only break, so the message
    // always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
