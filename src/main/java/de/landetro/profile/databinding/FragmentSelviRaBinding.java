/*
 * Inflates the fragment_third_party_tools layout and exposes its error view, progress bar and
 * RecyclerView as typed fields. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.widget.ErrorView;
import de.landetro.profile.R;

public final class FragmentSelviRaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView selviRaRecycler;

  private FragmentSelviRaBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView error, @NonNull ProgressBar loading,
      @NonNull RecyclerView selviRaRecycler) {
    this.rootView = rootView;
    this.error = error;
    this.loading = loading;
    this.selviRaRecycler = selviRaRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelviRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelviRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done below only on request, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_third_party_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelviRaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still set. If loading is absent,
    // for example, id is R.id.loading and the message below names it.
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.selviRaRecycler;
      RecyclerView selviRaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selviRaRecycler == null) {
        break missingId;
      }

      return new FragmentSelviRaBinding((FrameLayout) rootView, error, loading,
          selviRaRecycler);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
