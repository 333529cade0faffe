/*
 * Binding for view_chat_item_user_bot_message, whose root must be a FrameLayout containing a
 * FontTextView with id message. inflate creates the layout, optionally adds it to a parent, and
 * then calls bind. bind resolves the message child first and wraps it together with the root, or
 * throws a NullPointerException naming the missing id.
 */
package de.landetro.selmevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.selmevo.R;

public final class ViewChatItemUserBotMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView message;

  private ViewChatItemUserBotMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatItemUserBotMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatItemUserBotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the row itself. The parent must be
    // non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_chat_item_user_bot_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatItemUserBotMessageBinding bind(@NonNull View rootView) {
    // The lookup stores its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.message;
      FontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child lookup succeeds, and throws a
      // ClassCastException if the layout root has another type.
      return new ViewChatItemUserBotMessageBinding((FrameLayout) rootView, message);
    }
    // The id kept from the failed lookup is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
