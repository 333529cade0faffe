/*
 * Wraps the multipicker_item_item layout, whose root view is itself a SwitchCompat, so binding
 * needs no child lookups.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import de.landetro.exercise.R;

public final class MultipickerItemItemBinding implements ViewBinding {
  private final SwitchCompat rootView;

  /**
   * The same object as rootView, since bind passes the one cast root for both arguments.
   */
  public final SwitchCompat switchItem;

  private MultipickerItemItemBinding(SwitchCompat rootView, SwitchCompat switchItem) {
    this.rootView = rootView;
    this.switchItem = switchItem;
  }

  @Override
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipickerItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipickerItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while passing false still sizes the switch with layout
    // params that fit that parent; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.multipicker_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipickerItemItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView". A root of any type other than
    // SwitchCompat instead fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchCompat switchItem = (SwitchCompat) rootView;

    return new MultipickerItemItemBinding((SwitchCompat) rootView, switchItem);
  }
}
