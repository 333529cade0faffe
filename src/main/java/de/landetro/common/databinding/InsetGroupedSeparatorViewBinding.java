/*
 * Binds the inset_grouped_separator_view layout, a FrameLayout root holding one FontTextView
 * header. inflate resolves the layout, attaches it on request and hands the root to bind, which
 * finds the header or throws.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.R;
import de.landetro.common.view.customfont.FontTextView;

/**
 * Binding of inset_grouped_separator_view (written by hand in the form of a generated view binding).
 */
public final class InsetGroupedSeparatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView header;

  public InsetGroupedSeparatorViewBinding(@NonNull FrameLayout rootView, @NonNull FontTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsetGroupedSeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsetGroupedSeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.inset_grouped_separator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsetGroupedSeparatorViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports R.id.header. getResourceName turns the integer
    // id into its readable resource name for the message.
    missingId: {
      id = R.id.header;
      FontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new InsetGroupedSeparatorViewBinding((FrameLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
