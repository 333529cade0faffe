/*
 * Binds item_notification_description, whose entire layout is one FontTextView, so description and
 * getRoot are the same view. inflate builds it, and bind only verifies that the root is non-null
 * and of that type.
 */
package de.landetro.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.settings.R;

public final class ItemNotificationDescriptionBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView description;

  private ItemNotificationDescriptionBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the new view is returned unattached, and parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_notification_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationDescriptionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check reports it
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given root is not a FontTextView.
    FontTextView description = (FontTextView) rootView;

    return new ItemNotificationDescriptionBinding((FontTextView) rootView, description);
  }
}
