/*
 * Binds the pricing screen layout to typed fields: a buy button, a loading overlay and a recycler
 * for the pricing rows. Callers get an instance either from inflate, which inflates the layout and
 * hands the new view tree to bind, or from bind on an existing tree. bind looks up each required
 * child by id and returns an instance only when all three are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.paywall.R;

public final class ActivityPricingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton buy;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView pricingRecycler;

  private ActivityPricingBinding(@NonNull FrameLayout rootView, @NonNull FontButton buy,
      @NonNull FrameLayout loading, @NonNull RecyclerView pricingRecycler) {
    this.rootView = rootView;
    this.buy = buy;
    this.loading = loading;
    this.pricingRecycler = pricingRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step; when attachToParent is true the parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPricingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.buy;
      FontButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pricingRecycler;
      RecyclerView pricingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pricingRecycler == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPricingBinding((FrameLayout) rootView, buy, loading, pricingRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
