/*
 * Wraps the fragment_colors layout, whose root view is itself the colors RecyclerView, so getRoot
 * and colorsRecycler refer to the same object. Inflation and binding do no child lookups; bind
 * only casts the given root.
 */
package de.landetro.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.landetro.settings.R;

public final class FragmentColorsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView colorsRecycler;

  private FragmentColorsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView colorsRecycler) {
    this.rootView = rootView;
    this.colorsRecycler = colorsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit test turns a null root
    // into a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView colorsRecycler = (RecyclerView) rootView;

    return new FragmentColorsBinding((RecyclerView) rootView, colorsRecycler);
  }
}
