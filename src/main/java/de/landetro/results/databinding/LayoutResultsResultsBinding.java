/*
 * Holds the RecyclerView rv of the layout_results_results layout, whose root is a FrameLayout.
 * inflate creates the layout, adds it to the parent only when attachToParent is true, and binds
 * it. bind finds rv by id and throws, naming the id, when it is absent.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.results.R;

/**
 * Holds typed references to the views of the layout_results_results layout.
 */
public final class LayoutResultsResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private LayoutResultsResultsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultsResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultsResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_results_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultsResultsBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns a binding or falls through to the throw.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutResultsResultsBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding with an unchecked exception instead of returning a partial holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
