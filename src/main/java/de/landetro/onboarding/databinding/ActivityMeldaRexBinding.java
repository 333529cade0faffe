/*
 * Binds the views of the activity_onboarding_insight layout to typed fields. inflate builds the
 * tree and passes its root to bind. bind finds each required child by id, throws naming the first
 * one it cannot find, and otherwise calls the constructor. The child with id insight is wrapped in
 * its own InsightPageContentBinding, so its inner views are reached through that object. The root
 * must be a ConstraintLayout and also fills the container field.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.insights.databinding.InsightPageContentBinding;
import de.landetro.onboarding.R;

public final class ActivityMeldaRexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Not looked up: bind fills this with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding for the included insight page, built from the child view with id insight.
   */
  @NonNull
  public final InsightPageContentBinding insight;

  @NonNull
  public final FontButton next;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView toolbarTitle;

  @NonNull
  public final View topDivider;

  private ActivityMeldaRexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomDivider,
      @NonNull ConstraintLayout container, @NonNull InsightPageContentBinding insight,
      @NonNull FontButton next, @NonNull Toolbar toolbar, @NonNull FontTextView toolbarTitle,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.insight = insight;
    this.next = next;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeldaRexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeldaRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind. Attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeldaRexBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the root is another type.
    ConstraintLayout container_ = (ConstraintLayout) rootView;

    // Keeps the id under lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.insight;
      // Looked up as a plain View, because only its nested binding is stored.
      View insight = ViewBindings.findChildViewById(rootView, id);
      if (insight == null) {
        break missingId;
      }
      // Checks on the views inside the include happen in InsightPageContentBinding.bind. It runs
      // before next and toolbar are looked up.
      InsightPageContentBinding binding_insight = InsightPageContentBinding.bind(insight);

      id = R.id.next;
      FontButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only if all seven lookups found a view.
      return new ActivityMeldaRexBinding((ConstraintLayout) rootView, appBarLayout,
          bottomDivider, container_, binding_insight, next, toolbar, toolbarTitle, topDivider);
    }
    // If next and toolbar are both absent, id still holds next's id here, so only next is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
