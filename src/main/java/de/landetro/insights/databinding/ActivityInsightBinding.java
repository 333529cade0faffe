/*
 * Holds typed references to the views of the activity_insight layout, whose root is a FrameLayout.
 * inflate builds the layout and passes it to bind. bind checks each required child in a fixed
 * order, wraps the two included layouts in their own bindings, and throws at the first child that
 * is absent. All fields are final and set once.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.databinding.LoadingItemBinding;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.insights.R;

public final class ActivityInsightBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView close;

  public final ErrorView error;

  /**
   * Binding for the included insight page content, not a plain view; its own children are resolved
   * by InsightPageContentBinding.bind.
   */
  public final InsightPageContentBinding insight;

  public final FontTextView insightLabel;

  /**
   * Binding for the included loading item layout rather than a plain view.
   */
  public final LoadingItemBinding loading;

  public final FontTextView readTime;

  public final LinearLayoutCompat readTimeContainer;

  public final AppCompatImageView readTimeIcon;

  public final FontTextView time;

  private ActivityInsightBinding(FrameLayout rootView, AppCompatImageView close,
      ErrorView error, InsightPageContentBinding insight,
      FontTextView insightLabel, LoadingItemBinding loading,
      FontTextView readTime, LinearLayoutCompat readTimeContainer,
      AppCompatImageView readTimeIcon, FontTextView time) {
    this.rootView = rootView;
    this.close = close;
    this.error = error;
    this.insight = insight;
    this.insightLabel = insightLabel;
    this.loading = loading;
    this.readTime = readTime;
    this.readTimeContainer = readTimeContainer;
    this.readTimeIcon = readTimeIcon;
    this.time = time;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityInsightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInsightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attachment is done by hand below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInsightBinding bind(View rootView) {
    int id;
    // The labelled block gives one exit path. Each lookup stores its ID in id first, so a break
    // leaves id naming the missing view. For example, if close is found but error is not, id holds
    // R.id.error and the message below names that resource.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.insight;
      View insight = ViewBindings.findChildViewById(rootView, id);
      if (insight == null) {
        break missingId;
      }
      // This layout is bound here, before insightLabel is checked. A view missing inside it
      // therefore throws from this bind call before any later ID is looked at.
      InsightPageContentBinding binding_insight = InsightPageContentBinding.bind(insight);

      id = R.id.insightLabel;
      FontTextView insightLabel = ViewBindings.findChildViewById(rootView, id);
      if (insightLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingItemBinding binding_loading = LoadingItemBinding.bind(loading);

      id = R.id.readTime;
      FontTextView readTime = ViewBindings.findChildViewById(rootView, id);
      if (readTime == null) {
        break missingId;
      }

      id = R.id.readTimeContainer;
      LinearLayoutCompat readTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (readTimeContainer == null) {
        break missingId;
      }

      id = R.id.readTimeIcon;
      AppCompatImageView readTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (readTimeIcon == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityInsightBinding((FrameLayout) rootView, close, error, binding_insight,
          insightLabel, binding_loading, readTime, readTimeContainer, readTimeIcon, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
