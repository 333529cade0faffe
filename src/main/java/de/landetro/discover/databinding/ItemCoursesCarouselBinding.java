/*
 * Binds the item_courses_carousel layout, a LinearLayout holding a title text and a horizontal
 * list of courses in a RecyclerView. inflate builds the tree and hands it to bind. bind looks up
 * the two children and returns a binding only when both are present, and otherwise throws with the
 * missing id's name.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.discover.R;

public final class ItemCoursesCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coursesCarouselRecycler;

  @NonNull
  public final FontTextView title;

  private ItemCoursesCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coursesCarouselRecycler, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.coursesCarouselRecycler = coursesCarouselRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_courses_carousel, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. Adding here instead of in the inflater keeps the
      // item, not the parent, as the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked before the title. If both are absent, id is
    // R.id.coursesCarouselRecycler at the break, and the error names only that view.
    missingId: {
      id = R.id.coursesCarouselRecycler;
      RecyclerView coursesCarouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coursesCarouselRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCoursesCarouselBinding((LinearLayout) rootView, coursesCarouselRecycler,
          title);
    }
    // The failing numeric id is converted to its resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
