/*
 * Binds an inflated insight_item tree, a LinearLayout root with an image and two text views, and
 * exposes them as public fields. Both inflate overloads end in bind, which returns a binding only
 * when all three children are found.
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
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.insights.R;

/**
 * Binding for insight_item (written by hand in the form of the generated bindings).
 */
public final class InsightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView title;

  private InsightItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull FontTextView text, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so the inflated root is always what gets
    // bound. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.insight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, text, title. On the first null, the labeled break skips the constructor
    // and leaves id set to that view's id, so with image and text present but title absent, the
    // message names the title id.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new InsightItemBinding((LinearLayout) rootView, image, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
