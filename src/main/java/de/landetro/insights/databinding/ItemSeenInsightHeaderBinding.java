/*
 * Binds item_seen_insight_header, a layout made of a single FontTextView root, exposed with its
 * type through getRoot; the binding holds no other views.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.insights.R;

/**
 * Binding for item_seen_insight_header (written by hand in the form of the generated bindings).
 */
public final class ItemSeenInsightHeaderBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemSeenInsightHeaderBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeenInsightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeenInsightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches after inflation instead of the inflater doing it, because the inflater
    // would then return the parent rather than the root. This way the binding always wraps the
    // inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seen_insight_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeenInsightHeaderBinding bind(@NonNull View rootView) {
    // The null check and the cast are the whole validation: null throws a NullPointerException
    // naming rootView, and a root that is not a FontTextView throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSeenInsightHeaderBinding((FontTextView) rootView);
  }
}
