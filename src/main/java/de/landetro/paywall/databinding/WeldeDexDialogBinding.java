/*
 * Binds the layout named churn_offer_dialog, whose root is a RoundedRecyclerView. Because the list
 * is the root itself, no child lookup is done, and the same view is exposed both by getRoot and as
 * the churnItems field. inflate inflates the layout, optionally attaches it and then binds.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.widget.RoundedRecyclerView;
import de.landetro.paywall.R;

public final class WeldeDexDialogBinding implements ViewBinding {
  @NonNull
  private final RoundedRecyclerView rootView;

  @NonNull
  public final RoundedRecyclerView churnItems;

  private WeldeDexDialogBinding(@NonNull RoundedRecyclerView rootView,
      @NonNull RoundedRecyclerView churnItems) {
    this.rootView = rootView;
    this.churnItems = churnItems;
  }

  @Override
  @NonNull
  public RoundedRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeldeDexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldeDexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.churn_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldeDexDialogBinding bind(@NonNull View rootView) {
    // A non-null root that is not a RoundedRecyclerView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // churnItems and rootView refer to the same object, so changes made through either field
    // affect the one list.
    RoundedRecyclerView churnItems = (RoundedRecyclerView) rootView;

    return new WeldeDexDialogBinding((RoundedRecyclerView) rootView, churnItems);
  }
}
