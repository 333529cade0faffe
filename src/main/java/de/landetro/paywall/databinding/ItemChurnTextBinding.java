/*
 * Binds a churn text item: a LinearLayoutCompat root with one FontTextView named body. inflate
 * inflates, optionally attaches and then calls bind. bind either returns a binding holding both
 * views or throws when body cannot be found.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.paywall.R;

public final class ItemChurnTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FontTextView body;

  private ItemChurnTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull FontTextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChurnTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChurnTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens afterwards so the same bind call serves both cases; a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_churn_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChurnTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.body;
      // The lookup covers the root's descendants; a view of another type with this id fails the
      // assignment cast rather than yielding null.
      FontTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      return new ItemChurnTextBinding((LinearLayoutCompat) rootView, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
