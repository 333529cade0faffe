/*
 * Binds the legal_page layout, exposing its LinearLayout root, a Toolbar app bar and a
 * FontTextView for the page content. Both inflate overloads funnel into bind, which looks up
 * appBar before content. It constructs the binding only when both are found, and otherwise throws
 * with the resource name of the first absent view.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.R;
import de.landetro.common.view.customfont.FontTextView;

/**
 * Binding of legal_page (written by hand in the form of a generated view binding).
 */
public final class LegalPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final FontTextView content;

  public LegalPageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar, @NonNull FontTextView content) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated from the root's XML attributes, so the
    // caller's container decides them when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalPageBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent the message names R.id.appBar, because id is set to the content id
    // only after appBar has been found.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new LegalPageBinding((LinearLayout) rootView, appBar, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
