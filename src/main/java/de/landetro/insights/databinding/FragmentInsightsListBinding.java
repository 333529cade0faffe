/*
 * Keeps typed references to the six required children of the fragment_insights_list layout, whose
 * root is a CoordinatorLayout. inflate creates the view tree detached and hands it to bind. bind
 * resolves the children in declaration order and throws NullPointerException naming the first
 * missing ID. No included layouts are wrapped here, so every field is a plain view.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.landetro.insights.R;

public final class FragmentInsightsListBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppCompatImageView backArrow;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ViewPager2 pager;

  public final AppBarLayout profileAppBarLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  private FragmentInsightsListBinding(CoordinatorLayout rootView,
      AppCompatImageView backArrow,
      CollapsingToolbarLayout collapsingToolbar, ViewPager2 pager,
      AppBarLayout profileAppBarLayout, TabLayout tabLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.collapsingToolbar = collapsingToolbar;
    this.pager = pager;
    this.profileAppBarLayout = profileAppBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentInsightsListBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent gives the root no parent layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentInsightsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When asked, the root is added after inflation, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_insights_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInsightsListBinding bind(View rootView) {
    int id;
    // Each step records its ID before the lookup, so breaking out leaves id set to the absent
    // view. For example, a missing pager stops the search there and the error names the pager ID,
    // even if later views are also missing.
    missingId: {
      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.profileAppBarLayout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInsightsListBinding((CoordinatorLayout) rootView, backArrow,
          collapsingToolbar, pager, profileAppBarLayout, tabLayout, toolbar);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message, such as
    // one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
