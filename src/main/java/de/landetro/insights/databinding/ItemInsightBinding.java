/*
 * Binds an inflated item_insight tree whose root is a ConstraintLayout and exposes seven required
 * children: a plain View badge, two image views, three text views and a LinearLayout. bind checks
 * each child in alphabetical id order and builds the binding only when every one is found. The
 * inflate overloads inflate item_insight and then call bind.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.insights.R;

/**
 * Binding for item_insight (written by hand in the form of the generated bindings).
 */
public final class ItemInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup and no narrowing
   * cast takes place.
   */
  @NonNull
  public final View badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView readTime;

  @NonNull
  public final LinearLayout readTimeContainer;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView title;

  /**
   * Two AppCompatImageViews (icon, image) and three FontTextViews (readTime, time, title) share
   * this parameter list, so argument order matters and type checking does not enforce it.
   */
  private ItemInsightBinding(@NonNull ConstraintLayout rootView, @NonNull View badge, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView image, @NonNull FontTextView readTime, @NonNull LinearLayout readTimeContainer, @NonNull FontTextView time, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.image = image;
    this.readTime = readTime;
    this.readTimeContainer = readTimeContainer;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument overload, parent is null, so the root gets no layout params from a
    // parent and is not attached.
    View root = inflater.inflate(R.layout.item_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightBinding bind(@NonNull View rootView) {
    int id;
    // If a view with one of these ids exists but has a different class than declared, the
    // assignment from findChildViewById fails with a ClassCastException rather than taking the
    // missing-id path.
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.readTime;
      FontTextView readTime = ViewBindings.findChildViewById(rootView, id);
      if (readTime == null) {
        break missingId;
      }

      id = R.id.readTimeContainer;
      LinearLayout readTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (readTimeContainer == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemInsightBinding((ConstraintLayout) rootView, badge, icon, image, readTime, readTimeContainer, time, title);
    }
    // Example: a layout lacking readTimeContainer but holding all earlier ids reaches here with id
    // equal to R.id.readTimeContainer, and time and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
