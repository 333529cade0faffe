/*
 * Binds a LinearLayout-rooted layout holding a FontButton, an AppCompatImageView and a
 * FontTextView. The inflate overloads create the view tree and hand its root to bind, which
 * resolves the three children by ID and passes them, with the cast root, to the private
 * constructor. Binding fails with a NullPointerException instead of returning a partial object.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;

public final class FindpractitionerBetterhelpTherapyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView text;

  private FindpractitionerBetterhelpTherapyViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton button, @NonNull AppCompatImageView image, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindpractitionerBetterhelpTherapyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpractitionerBetterhelpTherapyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind expects. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.findpractitioner_betterhelp_therapy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpractitionerBetterhelpTherapyViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order button, image, text, and id always names the latest
    // lookup. After a break it is therefore the first one not found, e.g. R.id.image when only the
    // image is absent.
    missingId: {
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FindpractitionerBetterhelpTherapyViewBinding((LinearLayout) rootView, button,
          image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
