/*
 * Inflates the third_party_tool_item_view layout and exposes its info and label texts, its status
 * switch and the switchContainer layout. bind checks the four ids in the order info, label,
 * status, switchContainer. It builds the binding when all are present and otherwise throws, naming
 * the first one missing.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.profile.R;

public final class ThirdPartyToolItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView info;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final SwitchCompat status;

  @NonNull
  public final LinearLayout switchContainer;

  private ThirdPartyToolItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView info, @NonNull FontTextView label, @NonNull SwitchCompat status,
      @NonNull LinearLayout switchContainer) {
    this.rootView = rootView;
    this.info = info;
    this.label = label;
    this.status = status;
    this.switchContainer = switchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdPartyToolItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdPartyToolItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot false keeps the returned view as
    // the item's LinearLayout root, and the addView below attaches it on request, which needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.third_party_tool_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdPartyToolItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Because the checks stop at the first miss, a row lacking both label and switchContainer
    // reports label. Adding label and binding again would then report switchContainer.
    missingId: {
      id = R.id.info;
      FontTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.status;
      SwitchCompat status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      // Both the root and switchContainer are LinearLayouts. The root cast throws
      // ClassCastException if the layout's root element is another type.
      return new ThirdPartyToolItemViewBinding((LinearLayout) rootView, info, label, status,
          switchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
