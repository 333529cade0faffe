/*
 * Binds the item_add_mood_empty layout, rooted at a ConstraintLayout. It exposes that root a
 * second time as addMoodEmpty, together with its icon child. bind looks up only icon; a missing
 * icon ends in a NullPointerException naming its id.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.dashboard.R;

public final class ItemAddMoodEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no separate child view stands behind it.
   */
  @NonNull
  public final ConstraintLayout addMoodEmpty;

  @NonNull
  public final AppCompatImageView icon;

  private ItemAddMoodEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMoodEmpty, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.addMoodEmpty = addMoodEmpty;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMoodEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMoodEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_mood_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMoodEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Taken from the root itself, not searched for, so it cannot be missing and id is not set
      // before it. A root of another type throws ClassCastException here.
      ConstraintLayout addMoodEmpty = (ConstraintLayout) rootView;

      // The only lookup, so this is the only id the exception below can name.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemAddMoodEmptyBinding((ConstraintLayout) rootView, addMoodEmpty, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
