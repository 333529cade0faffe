package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.gallalix.R;
import de.landetro.gallalix.gallalix.widget.GallalixTagView;

/**
 * The layout's root is itself the tag view, so tag and getRoot() return the same
 * GallalixTagView instance.
 */
public final class ItemGallalixTagBinding implements ViewBinding {
  @NonNull
  private final GallalixTagView rootView;

  @NonNull
  public final GallalixTagView tag;

  private ItemGallalixTagBinding(@NonNull GallalixTagView rootView,
      @NonNull GallalixTagView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public GallalixTagView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallalixTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallalixTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallalix_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallalixTagBinding bind(@NonNull View rootView) {
    // The null check comes first, so a null root is reported as "rootView" rather than failing
    // later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup. Any GallalixTagView is accepted, and any other view type throws
    // ClassCastException.
    GallalixTagView tag = (GallalixTagView) rootView;

    return new ItemGallalixTagBinding((GallalixTagView) rootView, tag);
  }
}
