/*
 * Binds the bottom_bar_results layout, whose ConstraintLayout root also serves as
 * progressContainer and holds one required ResultsProgressView. inflate builds the tree and passes
 * its root to bind. bind looks up the progress view by id and returns the binding, or throws
 * NullPointerException with that id's resource name if the view is absent.
 */
package de.landetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.android.R;
import de.landetro.results.ui.overview.widget.ResultsProgressView;

public final class BottomBarResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResultsProgressView progress;

  @NonNull
  public final ConstraintLayout progressContainer;

  private BottomBarResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResultsProgressView progress, @NonNull ConstraintLayout progressContainer) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.bottom_bar_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required lookup; if the progress view is missing, id stays R.id.progress
      // for the error message below.
      id = R.id.progress;
      ResultsProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup is needed here: the root is cast, so progressContainer and rootView refer to the
      // same object.
      ConstraintLayout progressContainer = (ConstraintLayout) rootView;

      return new BottomBarResultsBinding((ConstraintLayout) rootView, progress, progressContainer);
    }
    // The block is left only through break, so id is R.id.progress whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
