/*
 * Binds findpractitioner_course_view, a LinearLayout root containing an included card that is
 * exposed through its own CourseCategoryCardBinding rather than as a plain View. Both inflate
 * overloads funnel into bind, which finds the card's root by ID and wraps it.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.discover.databinding.CourseCategoryCardBinding;
import de.landetro.results.R;

public final class FindpractitionerCourseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CourseCategoryCardBinding courseCategory;

  private FindpractitionerCourseViewBinding(@NonNull LinearLayout rootView,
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
  public static FindpractitionerCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpractitionerCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent depends on passing false here. parent only
    // supplies layout params, and the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.findpractitioner_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpractitionerCourseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseCategory;
      // The included card is fetched as a plain View and is handed to
      // CourseCategoryCardBinding.bind only after the null check, so that call never receives
      // null.
      View courseCategory = ViewBindings.findChildViewById(rootView, id);
      if (courseCategory == null) {
        break missingId;
      }
      CourseCategoryCardBinding binding_courseCategory = CourseCategoryCardBinding.bind(courseCategory);

      return new FindpractitionerCourseViewBinding((LinearLayout) rootView, binding_courseCategory);
    }
    // Only a missing courseCategory reaches this line, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
