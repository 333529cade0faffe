/*
 * Wraps the multipicker_item layout, a LinearLayout holding two FontButtons and a RecyclerView,
 * and exposes those views as final fields. Both inflate overloads end in bind, which looks each
 * child up by id beneath the root and throws if any is absent. A binding is therefore only ever
 * built with every field filled.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.exercise.R;

public final class MultipickerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontButton addButton;

  public final FontButton answersButton;

  public final RecyclerView multipicker;

  private MultipickerItemBinding(LinearLayout rootView, FontButton addButton,
      FontButton answersButton, RecyclerView multipicker) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.answersButton = answersButton;
    this.multipicker = multipicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root gets layout params
    // built for that parent without being added; adding happens just below, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.multipicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipickerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. If addButton
    // is found but answersButton is not, the message carries answersButton's resource name and
    // multipicker is never looked up.
    missingId: {
      id = R.id.addButton;
      FontButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.answersButton;
      FontButton answersButton = ViewBindings.findChildViewById(rootView, id);
      if (answersButton == null) {
        break missingId;
      }

      id = R.id.multipicker;
      RecyclerView multipicker = ViewBindings.findChildViewById(rootView, id);
      if (multipicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // three children were found.
      return new MultipickerItemBinding((LinearLayout) rootView, addButton, answersButton,
          multipicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
