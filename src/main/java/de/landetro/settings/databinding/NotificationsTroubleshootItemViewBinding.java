/*
 * Gives typed access to one notifications_troubleshoot_item_view row: the LinearLayout root, also
 * exposed as background, a NotificationsTroubleshootStateView named state, and a title text.
 * inflate builds the row, and bind finds state and then title by ID beneath the root, constructing
 * the binding only when both are found. A missing child ends in a NullPointerException carrying
 * the resource name of the first absent ID, so the constructor never receives a null child.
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
import de.landetro.settings.ui.notifications.troubleshooting.widget.NotificationsTroubleshootStateView;

public final class NotificationsTroubleshootItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final NotificationsTroubleshootStateView state;

  @NonNull
  public final FontTextView title;

  private NotificationsTroubleshootItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull NotificationsTroubleshootStateView state,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsTroubleshootItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsTroubleshootItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.notifications_troubleshoot_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsTroubleshootItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // background is the root itself, so it needs no search; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.state;
      NotificationsTroubleshootStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationsTroubleshootItemViewBinding((LinearLayout) rootView, background, state,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
