/*
 * Wraps the loading_card_view layout and exposes only its ShimmerFrameLayout. inflate appends the
 * layout's views into the given parent and binds against parent, which becomes the root. bind
 * looks up the shimmer view among rootView's descendants and throws a NullPointerException naming
 * its resource id if it is absent.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.landetro.common.R;

public final class LoadingCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private LoadingCardViewBinding(@NonNull View rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, since the inflated views are attached to it and it is returned as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.loading_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingCardViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new LoadingCardViewBinding((View) rootView, shimmerLayout);
    }
    // getResourceName turns the int id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
