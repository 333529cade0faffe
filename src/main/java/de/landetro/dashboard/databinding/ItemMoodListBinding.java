/*
 * Binds a list item with a ConstraintLayout root that holds a loading card and a RecyclerView.
 * Inflating creates the tree and passes it to bind. bind looks up loading and then mood_list, and
 * throws on the first one absent, so a returned binding exposes both views as non-null.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.widget.LoadingCardView;
import de.landetro.dashboard.R;

public final class ItemMoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingCardView loading;

  @NonNull
  public final RecyclerView moodList;

  private ItemMoodListBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingCardView loading,
      @NonNull RecyclerView moodList) {
    this.rootView = rootView;
    this.loading = loading;
    this.moodList = moodList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It receives the root below if attachToParent is
    // true, and must be non-null in that case.
    View root = inflater.inflate(R.layout.item_mood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.loading;
      // Descendants of the root are searched, and null means the id is absent.
      LoadingCardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The layout id is mood_list, while the field is named moodList.
      id = R.id.mood_list;
      RecyclerView moodList = ViewBindings.findChildViewById(rootView, id);
      if (moodList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemMoodListBinding((ConstraintLayout) rootView, loading, moodList);
    }
    // id names the lookup that failed, and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
