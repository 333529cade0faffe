/*
 * Binds the inset_grouped_view layout, a LinearLayout row exposing an icon image, a FontTextView
 * title and a chevron image. The inflate overloads inflate the layout, attach it on request and
 * delegate to bind. bind looks up the three children in the order icon, title, chevron and builds
 * the binding only when all three exist.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.R;
import de.landetro.common.view.customfont.FontTextView;

/**
 * Binding of inset_grouped_view (written by hand in the form of a generated view binding).
 */
public final class InsetGroupedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final AppCompatImageView chevron;

  public InsetGroupedViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull FontTextView title, @NonNull AppCompatImageView chevron) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.chevron = chevron;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsetGroupedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsetGroupedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inset_grouped_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsetGroupedViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the exception names the first absent view in
    // that order. With icon and title present but chevron absent, the message is built from
    // R.id.chevron.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // Children are looked up under rootView, but the root itself is cast to LinearLayout.
      // Changing the row's root type in the layout therefore requires changing this cast and the
      // field type together.
      return new InsetGroupedViewBinding((LinearLayout) rootView, icon, title, chevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
