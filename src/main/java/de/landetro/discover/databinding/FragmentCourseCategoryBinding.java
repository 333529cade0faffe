/*
 * Binds the fragment_course_category screen, a CoordinatorLayout with an app bar, a collapsing
 * toolbar, a header image and its mask, a RecyclerView, an error view, a progress bar and a
 * toolbar. bind searches for the eight required children in a fixed order and throws on the first
 * one missing. The binding is built only when all eight are found. The root is held twice, as the
 * private rootView returned by getRoot and as the public courseCategory field.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.landetro.common.view.widget.ErrorView;
import de.landetro.discover.R;

public final class FragmentCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout courseCategory;

  @NonNull
  public final RecyclerView courseCategoryRecycler;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView headerImageMask;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCourseCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout courseCategory, @NonNull RecyclerView courseCategoryRecycler,
      @NonNull ErrorView error, @NonNull ImageView headerImage,
      @NonNull ImageView headerImageMask, @NonNull ProgressBar loading, @NonNull Toolbar toolbar) {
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
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to it, while false
    // keeps the returned view the root itself. Attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_course_category, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each child is searched only after the one before it was found. On a break, id is the first
    // one missing. For example, if headerImage is absent, the app bar, toolbar layout, recycler
    // and error view were found, id equals R.id.headerImage, and the mask, progress bar and
    // toolbar are never looked up.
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

      // courseCategory is not looked up, because it is the root itself. Since id is not assigned
      // here, this step never changes which id a failure reports.
      CoordinatorLayout courseCategory = (CoordinatorLayout) rootView;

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

      // The same CoordinatorLayout is passed twice, once as the root and once as courseCategory,
      // so both fields reference one view.
      return new FragmentCourseCategoryBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, courseCategory, courseCategoryRecycler, error, headerImage,
          headerImageMask, loading, toolbar);
    }
    // The numeric id becomes a readable resource name such as one ending in id/headerImage, and
    // that name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
