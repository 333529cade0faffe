/*
 * Binds the views of the activity_main layout into typed fields. inflate builds the view tree from
 * R.layout.activity_main and passes its root to bind. bind looks up each required child by id and
 * either returns a fully populated binding or throws NullPointerException naming the first id it
 * could not find. The root also serves as activityMain, and the view under R.id.toolbarDivider is
 * wrapped in its own ToolbarDividerBinding.
 */
package de.landetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.landetro.android.R;
import de.landetro.common.databinding.ToolbarDividerBinding;
import de.landetro.common.view.customfont.FontTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as activityMain, and the value getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final FrameLayout activityMainFragmentContainer;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A binding object rather than a view, built by ToolbarDividerBinding.bind from the view found
   * under R.id.toolbarDivider.
   */
  @NonNull
  public final ToolbarDividerBinding toolbarDivider;

  @NonNull
  public final FontTextView toolbarTitle;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityMain,
      @NonNull FrameLayout activityMainFragmentContainer, @NonNull BottomNavigationView bottomBar,
      @NonNull Toolbar toolbar, @NonNull ToolbarDividerBinding toolbarDivider,
      @NonNull FontTextView toolbarTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.activityMainFragmentContainer = activityMainFragmentContainer;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is built without a container to derive its
   * layout params from.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the value returned is always the inflated layout
    // and not the parent. When attachToParent is true the root is added by hand, and a null parent
    // then throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, before any id is checked.
      FrameLayout activityMain = (FrameLayout) rootView;

      id = R.id.activity_main_fragment_container;
      FrameLayout activityMainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      // Found as a plain View and wrapped in ToolbarDividerBinding once it is known to be present.
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }
      ToolbarDividerBinding binding_toolbarDivider = ToolbarDividerBinding.bind(toolbarDivider);

      id = R.id.toolbarTitle;
      FontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView is passed twice, once as the root and
      // once as activityMain.
      return new ActivityMainBinding((FrameLayout) rootView, activityMain,
          activityMainFragmentContainer, bottomBar, toolbar, binding_toolbarDivider, toolbarTitle);
    }
    // id still holds the id whose lookup failed. For example, if bottomBar is missing, id is
    // R.id.bottomBar and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
