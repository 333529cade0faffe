/*
 * Binds a LinearLayout-rooted layout with one FontButton and exposes the button and the root. The
 * inflate overloads create the tree from the layout resource and pass its root to bind, which
 * checks for the button before constructing the instance.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.results.R;

public final class FindpractitionerMindDocViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton button;

  private FindpractitionerMindDocViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindpractitionerMindDocViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpractitionerMindDocViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the false flag the inflater returns this layout's root, not parent. When attachToParent
    // is true, the root joins parent only after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.findpractitioner_mind_doc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpractitionerMindDocViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only below the root. If it finds nothing, the break leads to the
      // exception below.
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FindpractitionerMindDocViewBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
