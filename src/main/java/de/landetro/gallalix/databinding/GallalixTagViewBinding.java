/*
 * Binds the gallalix_tag_view layout by inflating it straight into a parent the caller supplies,
 * then using that parent as the binding's root. The remove image view and the tagLabel text view
 * are looked up beneath the parent, and bind throws if either is absent.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.gallalix.R;

public final class GallalixTagViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final FontTextView tagLabel;

  private GallalixTagViewBinding(@NonNull View rootView, @NonNull AppCompatImageView remove,
      @NonNull FontTextView tagLabel) {
    this.rootView = rootView;
    this.remove = remove;
    this.tagLabel = tagLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GallalixTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the binding's root is
    // parent itself and not the inflated view.
    inflater.inflate(R.layout.gallalix_tag_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GallalixTagViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.remove;
      AppCompatImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.tagLabel;
      FontTextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      return new GallalixTagViewBinding(rootView, remove, tagLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
