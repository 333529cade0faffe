/*
 * Binds the pdf_viewer layout, a LinearLayout holding a Toolbar app bar and a PdfViewPager.
 * Callers inflate it with or without a parent, or bind an existing view. Every path ends in bind,
 * which returns a binding only when both children are present.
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
import de.landetro.common.view.pdf.presentation.PdfViewPager;

/**
 * Binding of pdf_viewer (written by hand in the form of a generated view binding).
 */
public final class PdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final PdfViewPager pager;

  public PdfViewerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar, @NonNull PdfViewPager pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching returns the layout root, not the parent, which is
    // what bind and getRoot expect.
    View root = inflater.inflate(R.layout.pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits to the throw with id on the failed lookup: appBar found but pager absent
    // gives an exception built from R.id.pager. The result is assigned to a PdfViewPager, so a
    // view of another type under that id throws ClassCastException.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.pager;
      PdfViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PdfViewerBinding((LinearLayout) rootView, appBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
