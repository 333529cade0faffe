/*
 * Binds the pricing header row: a FrameLayout root with a single close image. inflate creates the
 * tree and hands it to bind. bind succeeds only when close is present among the root's
 * descendants, and otherwise throws a NullPointerException naming that id.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.paywall.R;

public final class PricingHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  private PricingHeaderItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.pricing_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.close;
      // A view with this id that is not an AppCompatImageView fails the assignment cast instead of
      // breaking out.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; another root type fails this cast.
      return new PricingHeaderItemBinding((FrameLayout) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
