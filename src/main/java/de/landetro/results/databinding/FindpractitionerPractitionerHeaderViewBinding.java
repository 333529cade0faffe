/*
 * Binds findpractitioner_practitioner_header_view, whose LinearLayout root has no children with
 * IDs to expose, so the binding carries only the root. Unlike the other bindings, bind does no
 * lookups and can fail only on a null or wrongly typed root.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.results.R;

public final class FindpractitionerPractitionerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FindpractitionerPractitionerHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindpractitionerPractitionerHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpractitionerPractitionerHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.findpractitioner_practitioner_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpractitionerPractitionerHeaderViewBinding bind(@NonNull View rootView) {
    // An explicit check takes the place of the missing-ID path: a null root throws a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FindpractitionerPractitionerHeaderViewBinding((LinearLayout) rootView);
  }
}
