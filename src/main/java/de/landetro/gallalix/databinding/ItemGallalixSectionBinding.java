/*
 * Binds item_gallalix_section, a LinearLayout root with a FontTextView and a RecyclerView beneath
 * it. inflate creates the view and forwards it to bind, which looks up sectionTitle first and tags
 * second. bind either returns a binding holding both or throws a NullPointerException naming the
 * missing ID.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.gallalix.R;

/**
 * Typed references to the views of item_gallalix_section. Both children are required, and bind
 * fails if either is absent.
 */
public final class ItemGallalixSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView sectionTitle;

  @NonNull
  public final RecyclerView tags;

  private ItemGallalixSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView sectionTitle, @NonNull RecyclerView tags) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallalixSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallalixSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the root's layout params
    // from parent while leaving attachment to the caller. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_gallalix_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallalixSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Because sectionTitle is checked first, a layout missing both children reports sectionTitle,
    // never tags.
    missingId: {
      id = R.id.sectionTitle;
      FontTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // A root of another type passes the lookups and fails here with ClassCastException.
      return new ItemGallalixSectionBinding((LinearLayout) rootView, sectionTitle, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
