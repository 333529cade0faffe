/*
 * Binds fragment_settings, a layout made of a single RecyclerView root, so settingsRecycler and
 * getRoot both yield that view. inflate produces it, optionally attaches it to parent, and passes
 * it to bind. bind validates the root rather than searching for children.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView settingsRecycler;

  private FragmentSettingsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView settingsRecycler) {
    this.rootView = rootView;
    this.settingsRecycler = settingsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Runs only when asked, so a caller that passes attachToParent true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView causes ClassCastException here.
    RecyclerView settingsRecycler = (RecyclerView) rootView;

    return new FragmentSettingsBinding((RecyclerView) rootView, settingsRecycler);
  }
}
