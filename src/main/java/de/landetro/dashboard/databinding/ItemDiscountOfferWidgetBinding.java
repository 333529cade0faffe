/*
 * Holds typed references to the views of the discount offer item layout, whose root is a
 * FrameLayout. Callers get an instance in one of two ways: inflate the layout through either
 * inflate overload, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves the six required child views and fails fast with the resource name of the first
 * one it cannot find. As a result, every public field of a returned binding is non-null.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.LoadingCardView;
import de.landetro.dashboard.R;

public final class ItemDiscountOfferWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LoadingCardView loading;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  private ItemDiscountOfferWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull ConstraintLayout content,
      @NonNull ShapeableImageView image, @NonNull LoadingCardView loading,
      @NonNull FontTextView subtitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.image = image;
    this.loading = loading;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountOfferWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountOfferWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach is false here. Attaching is done by hand
    // below so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_discount_offer_widget, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountOfferWidgetBinding bind(@NonNull View rootView) {
    // id keeps the last resource id tried, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each lookup breaks out of this block on the first null, in the order close, content, image,
    // loading, subtitle, title. Only when all six are found does the constructor run.
    missingId: {
      id = R.id.close;
      // findChildViewById searches below the root and returns null when no view there carries the
      // id.
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed in is not a FrameLayout.
      return new ItemDiscountOfferWidgetBinding((FrameLayout) rootView, close, content, image,
          loading, subtitle, title);
    }
    // Reached only via a break; getResourceName turns the int id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
