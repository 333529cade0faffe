/*
 * Binds fragment_base_details, a CoordinatorLayout root with a RecyclerView and an included
 * collapsing toolbar exposed through its own CollapsingToolbarWithoutTextBinding. inflate builds
 * the tree and defers to bind, which finds the recycler, then the toolbar root, wraps the toolbar
 * in its binding and only then constructs this object. Any missing ID stops construction with a
 * NullPointerException naming that ID.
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

public final class FragmentBaseDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView baseDetailsRecycler;

  @NonNull
  public final CollapsingToolbarWithoutTextBinding baseDetailsToolbar;

  private FragmentBaseDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView baseDetailsRecycler,
      @NonNull CollapsingToolbarWithoutTextBinding baseDetailsToolbar) {
    this.rootView = rootView;
    this.baseDetailsRecycler = baseDetailsRecycler;
    this.baseDetailsToolbar = baseDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. false keeps the returned view the
    // CoordinatorLayout root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_base_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is checked before the toolbar, so if both are absent the message names
      // baseDetailsRecycler.
      id = R.id.baseDetailsRecycler;
      RecyclerView baseDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (baseDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.baseDetailsToolbar;
      View baseDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseDetailsToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar view was found, so it never receives null.
      CollapsingToolbarWithoutTextBinding binding_baseDetailsToolbar = CollapsingToolbarWithoutTextBinding.bind(baseDetailsToolbar);

      return new FragmentBaseDetailsBinding((CoordinatorLayout) rootView, baseDetailsRecycler,
          binding_baseDetailsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
