/*
 * Binds the fragment_discover screen, a CoordinatorLayout holding an app bar, a collapsing
 * toolbar, a categories RecyclerView, an error view, a favorites container, a progress bar and a
 * toolbar. inflate builds the tree and passes it to bind. bind makes seven child lookups in a
 * fixed order and stops at the first one missing with an exception that names it. The root view
 * doubles as the public coordinator field.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.landetro.common.view.widget.ErrorView;
import de.landetro.discover.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final LinearLayoutCompat favorites;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView categoriesRecycler,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ErrorView error, @NonNull LinearLayoutCompat favorites,
      @NonNull ProgressBar loading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoriesRecycler = categoriesRecycler;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.error = error;
    this.favorites = favorites;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // When this is true, the caller must also supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the failing id for
    // the message below. For example, if favorites is absent, the app bar, categories recycler,
    // collapsing toolbar and error view were found, id is R.id.favorites, and loading and toolbar
    // are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.categoriesRecycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // coordinator is the root cast directly, with no child lookup, and it leaves id untouched.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.favorites;
      LinearLayoutCompat favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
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

      // rootView and coordinator end up as the same view. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, appBarLayout,
          categoriesRecycler, collapsingToolbar, coordinator, error, favorites, loading, toolbar);
    }
    // The name from getResourceName, in package:type/entry form, identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
