/*
 * Binds fragment_find_practitioner, a CoordinatorLayout root with a RecyclerView and an included
 * collapsing toolbar exposed through CollapsingToolbarWithoutTextBinding. The toolbar is resolved
 * and wrapped before the recycler is looked up, which is the reverse of the order in
 * FragmentBaseDetailsBinding, so failures surface in that order. The private constructor is
 * reached only through bind, either directly or via inflate.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.results.R;

public final class FragmentFindPractitionerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarWithoutTextBinding findPractitionerToolbar;

  @NonNull
  public final RecyclerView recycler;

  private FragmentFindPractitionerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarWithoutTextBinding findPractitionerToolbar,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.findPractitionerToolbar = findPractitionerToolbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPractitionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPractitionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false yields the CoordinatorLayout root with
    // layout params from parent. addView below attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_find_practitioner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPractitionerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.findPractitionerToolbar;
      View findPractitionerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findPractitionerToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the recycler is checked, so a missing recycler still
      // throws after this nested bind has run.
      CollapsingToolbarWithoutTextBinding binding_findPractitionerToolbar = CollapsingToolbarWithoutTextBinding.bind(findPractitionerToolbar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentFindPractitionerBinding((CoordinatorLayout) rootView,
          binding_findPractitionerToolbar, recycler);
    }
    // id holds the lookup that failed, either R.id.findPractitionerToolbar or R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
