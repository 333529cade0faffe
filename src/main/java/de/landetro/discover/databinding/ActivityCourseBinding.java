/*
 * Wraps the views of the activity_course layout in typed fields so callers reach them without
 * repeated lookups. inflate creates the layout, optionally attaches it to a parent, and then hands
 * the root to bind. bind finds each required child by ID and builds the binding only when every
 * child is present. A missing child ends binding with an exception that names its ID. The
 * container field is filled by casting the root itself, so it is the same object that getRoot
 * returns.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.discover.R;

public final class ActivityCourseBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView, because bind casts the root for this field instead of searching the
   * children for it.
   */
  public final CoordinatorLayout container;

  public final RecyclerView course;

  public final FontTextView details;

  public final ErrorView error;

  public final LinearLayoutCompat favorite;

  public final AppCompatImageView favoriteIcon;

  public final FontTextView favoriteText;

  public final AppCompatImageView image;

  public final ProgressBar loading;

  public final FontButton pauseButton;

  public final CardView premium;

  public final FontTextView premiumSubtitle;

  public final FontTextView premiumTitle;

  public final Toolbar toolbar;

  public final NestedScrollView viewContainer;

  private ActivityCourseBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout container, RecyclerView course,
      FontTextView details, ErrorView error,
      LinearLayoutCompat favorite, AppCompatImageView favoriteIcon,
      FontTextView favoriteText, AppCompatImageView image,
      ProgressBar loading, FontButton pauseButton, CardView premium,
      FontTextView premiumSubtitle, FontTextView premiumTitle,
      Toolbar toolbar, NestedScrollView viewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.course = course;
    this.details = details;
    this.error = error;
    this.favorite = favorite;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
    this.image = image;
    this.loading = loading;
    this.pauseButton = pauseButton;
    this.premium = premium;
    this.premiumSubtitle = premiumSubtitle;
    this.premiumTitle = premiumTitle;
    this.toolbar = toolbar;
    this.viewContainer = viewContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given layout parameters from a
   * parent.
   */
  public static ActivityCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and adds the view afterwards if requested. This way
    // inflate returns the layout root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required child in field order. Before each lookup it stores the ID being
   * searched in id, so the failure path can name whichever lookup failed.
   */
  public static ActivityCourseBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any break leaves this labeled block, skipping the return, and reaches the error path with id
    // still holding the missing view's ID.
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

      // No lookup happens here, because the root itself is cast. A root that is not a
      // CoordinatorLayout throws a ClassCastException at this point, not the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.course;
      RecyclerView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.details;
      FontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.favorite;
      LinearLayoutCompat favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteText;
      FontTextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      FontButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.premium;
      CardView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premiumSubtitle;
      FontTextView premiumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubtitle == null) {
        break missingId;
      }

      id = R.id.premiumTitle;
      FontTextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      NestedScrollView viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no field of the binding is null.
      return new ActivityCourseBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, container, course, details, error, favorite, favoriteIcon,
          favoriteText, image, loading, pauseButton, premium, premiumSubtitle, premiumTitle, toolbar,
          viewContainer);
    }
    // Turns the numeric ID into its resource name for the message. For example, if only the
    // toolbar lookup fails, id still equals R.id.toolbar and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, so a layout lacking a required view fails
    // here rather than later when one of its fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
