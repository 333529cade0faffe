/*
 * Wraps the item_manage_data_export_data layout, giving typed access to its chevron, icon, loading
 * indicator and title. Callers either inflate a fresh row, optionally attached to a parent, or
 * bind an already inflated view. Both paths resolve the same four ids in the same order and throw
 * a NullPointerException as soon as one is absent.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.profile.R;

public final class ItemManageDataExportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FontTextView title;

  private ItemManageDataExportDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView chevron, @NonNull AppCompatImageView icon,
      @NonNull ProgressBar loading, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static ItemManageDataExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDataExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind needs so it can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_manage_data_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDataExportDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run chevron, icon, loading, title. A miss at title means the first three were found
    // but are dropped, and only title's name reaches the exception.
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemManageDataExportDataBinding((LinearLayout) rootView, chevron, icon, loading,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
