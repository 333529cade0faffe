/*
 * Binds a snack widget with a LinearLayout root that holds a card title, a loading card and a
 * RecyclerView list. The inflate overloads build the tree and pass it to bind. bind looks up
 * card_title, loading and snack_list in that order. It throws at the first one missing, so a
 * returned binding has non-null fields.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.LoadingCardView;
import de.landetro.dashboard.R;

public final class ItemSnackWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cardTitle;

  @NonNull
  public final LoadingCardView loading;

  @NonNull
  public final RecyclerView snackList;

  private ItemSnackWidgetBinding(@NonNull LinearLayout rootView, @NonNull FontTextView cardTitle,
      @NonNull LoadingCardView loading, @NonNull RecyclerView snackList) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.loading = loading;
    this.snackList = snackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params. The root is added
    // below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_snack_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_title;
      // The lookup covers the root's descendants and returns null when none has this id.
      FontTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The layout uses the id snack_list, while the field is named snackList.
      id = R.id.snack_list;
      RecyclerView snackList = ViewBindings.findChildViewById(rootView, id);
      if (snackList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemSnackWidgetBinding((LinearLayout) rootView, cardTitle, loading, snackList);
    }
    // id names the lookup that failed, rendered as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
