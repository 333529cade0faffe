/*
 * Binds the fragment_years_calendar layout, whose root view is itself the RecyclerView, so getRoot
 * and the years field refer to the same object. bind does no child lookup; it only checks for null
 * and casts.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.landetro.dashboard.R;

public final class FragmentYearsCalendarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView years;

  private FragmentYearsCalendarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView years) {
    this.rootView = rootView;
    this.years = years;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_years_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearsCalendarBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup would otherwise fail first. A null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView years = (RecyclerView) rootView;

    return new FragmentYearsCalendarBinding((RecyclerView) rootView, years);
  }
}
