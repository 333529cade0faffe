/*
 * Holds the ViewPager and WormDotsIndicator of the layout_results_pager layout, whose root is a
 * LinearLayout. inflate creates the layout without attaching it, adds it to the parent when asked,
 * and binds it. bind finds indicator first, then pager, and builds the holder only when both
 * exist.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import de.landetro.results.R;

/**
 * Holds typed references to the views of the layout_results_pager layout.
 */
public final class LayoutResultsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private LayoutResultsPagerBinding(@NonNull LinearLayout rootView, @NonNull WormDotsIndicator indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment, so the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_results_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultsPagerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw, so reaching the return means both
    // lookups succeeded.
    missingId: {
      // Indicator is checked first, so with both views absent the message names indicator.
      id = R.id.indicator;
      WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new LayoutResultsPagerBinding((LinearLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
