/*
 * Binds the dialog_consent layout into typed fields for the consent dialog's views. inflate
 * creates the view tree and hands the root to bind. bind casts the root to LinearLayoutCompat for
 * both rootView and consentDialog, then looks up eight required children in a fixed order. The
 * first absent child ends the search and raises NullPointerException naming that id, so a
 * partially filled binding is never returned.
 */
package de.landetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.android.R;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.legal.ConsentSwitchListView;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.common.view.widget.LoadingButton;

public final class DialogConsentBinding implements ViewBinding {
  /**
   * The same object as consentDialog, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat consentDialog;

  @NonNull
  public final LoadingButton consentNext;

  @NonNull
  public final NestedScrollView consentScroll;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final FrameLayout loader;

  /**
   * Typed as a plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConsentSwitchListView switchView;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView title;

  private DialogConsentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat consentDialog, @NonNull LoadingButton consentNext,
      @NonNull NestedScrollView consentScroll, @NonNull ErrorView error,
      @NonNull FrameLayout loader, @NonNull View separator,
      @NonNull ConsentSwitchListView switchView, @NonNull FontTextView text,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.consentDialog = consentDialog;
    this.consentNext = consentNext;
    this.consentScroll = consentScroll;
    this.error = error;
    this.loader = loader;
    this.separator = separator;
    this.switchView = switchView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach the root. attachToParent
    // true adds it below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayoutCompat fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayoutCompat consentDialog = (LinearLayoutCompat) rootView;

      // Lookups run in this order, so when several views are missing the error names the earliest
      // one. For example, with both error and title absent, the message names R.id.error.
      id = R.id.consentNext;
      LoadingButton consentNext = ViewBindings.findChildViewById(rootView, id);
      if (consentNext == null) {
        break missingId;
      }

      id = R.id.consentScroll;
      NestedScrollView consentScroll = ViewBindings.findChildViewById(rootView, id);
      if (consentScroll == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Each lookup overwrites id before it runs, which is what lets the error path report the
      // right name.
      id = R.id.switchView;
      ConsentSwitchListView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned non-null views.
      return new DialogConsentBinding((LinearLayoutCompat) rootView, consentDialog, consentNext,
          consentScroll, error, loader, separator, switchView, text, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It uses
    // the root's resources, so it needs the view's own context to know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
