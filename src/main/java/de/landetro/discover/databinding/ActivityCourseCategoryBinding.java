/*
 * Wraps the views of the activity_course_category layout in typed fields. inflate creates the
 * layout with a FrameLayout root and optionally attaches it to a parent, then passes the root to
 * bind. bind looks up all nine children by ID in field order and fails with an exception naming
 * the first ID it cannot find. Unlike the root, the CoordinatorLayout courseCategory is a child
 * found by lookup, so it must exist under the root with its own ID.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.landetro.common.view.widget.ErrorView;
import de.landetro.discover.R;

public final class ActivityCourseCategoryBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot. bind casts the inflated root to this type, so a layout
   * whose root is a different class fails with a ClassCastException.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout courseCategory;

  public final RecyclerView courseCategoryRecycler;

  public final ErrorView error;

  public final ImageView headerImage;

  public final ImageView headerImageMask;

  public final ProgressBar loading;

  public final Toolbar toolbar;

  private ActivityCourseCategoryBinding(FrameLayout rootView,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout courseCategory, RecyclerView courseCategoryRecycler,
      ErrorView error, ImageView headerImage, ImageView headerImageMask,
      ProgressBar loading, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.courseCategory = courseCategory;
    this.courseCategoryRecycler = courseCategoryRecycler;
    this.error = error;
    this.headerImage = headerImage;
    this.headerImageMask = headerImageMask;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCourseCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCourseCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot set to false so that the returned view is the layout root. Attaching is
    // done below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so when a view is missing, the ID of the failed lookup
   * is the one that gets reported.
   */
  public static ActivityCourseCategoryBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this labeled block skips the constructor call and goes straight to the
    // exception below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // courseCategory is searched among the root's children, unlike a field filled by casting the
      // root. It must therefore be present in the layout, or binding stops here.
      id = R.id.courseCategory;
      CoordinatorLayout courseCategory = ViewBindings.findChildViewById(rootView, id);
      if (courseCategory == null) {
        break missingId;
      }

      id = R.id.courseCategoryRecycler;
      RecyclerView courseCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerImageMask;
      ImageView headerImageMask = ViewBindings.findChildViewById(rootView, id);
      if (headerImageMask == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded. The root cast happens here, after the lookups,
      // so a missing child is reported before a wrong root type is detected.
      return new ActivityCourseCategoryBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbar, courseCategory, courseCategoryRecycler, error, headerImage,
          headerImageMask, loading, toolbar);
    }
    // The resource name of the failed ID is built only on this path. For example, if
    // headerImageMask is absent, id still holds R.id.headerImageMask and its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
