/*
 * Gives typed access to the views of one item_notification_switch row: its LinearLayout root,
 * exposed both as getRoot and as background, plus the status switch and the title text. inflate
 * creates the row, and bind collects the children by ID, status before title, building the binding
 * only when both exist. If either is missing, bind throws a NullPointerException naming the first
 * absent ID.
 */
package de.landetro.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.settings.R;
import de.landetro.settings.ui.notifications.list.SwitchWithoutAnimation;

public final class ItemNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final SwitchWithoutAnimation status;

  @NonNull
  public final FontTextView title;

  private ItemNotificationSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull SwitchWithoutAnimation status,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the row joins parent below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // background needs no lookup because it is the root itself; the cast throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.status;
      SwitchWithoutAnimation status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This is reached only after status was found, so a message naming title means status was
      // present.
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNotificationSwitchBinding((LinearLayout) rootView, background, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
