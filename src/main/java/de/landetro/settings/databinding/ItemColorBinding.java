/*
 * Gives typed access to the checkmark image and the colors container inside one item_color view.
 * inflate creates that view and hands it to bind, which locates checkmark and then colorsContainer
 * by ID and constructs the binding only when both are found. A failed lookup ends in a
 * NullPointerException naming the missing ID instead of a binding with a null field.
 */
package de.landetro.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.settings.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final LinearLayoutCompat colorsContainer;

  private ItemColorBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView checkmark,
      @NonNull LinearLayoutCompat colorsContainer) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.colorsContainer = colorsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView step, so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned before each search, so after a break it still holds the failing ID. For
    // example, a layout lacking only colorsContainer passes the checkmark lookup and reports
    // colorsContainer.
    missingId: {
      id = R.id.checkmark;
      AppCompatImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.colorsContainer;
      LinearLayoutCompat colorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorsContainer == null) {
        break missingId;
      }

      return new ItemColorBinding((FrameLayout) rootView, checkmark, colorsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
