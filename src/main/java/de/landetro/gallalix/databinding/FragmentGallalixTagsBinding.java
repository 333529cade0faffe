/*
 * Binds fragment_gallalix_tags to typed fields for five child views plus its LinearLayout root.
 * inflate builds the tree unattached, optionally adds it to the parent, and calls bind, which
 * checks addTag, clearSearch, emptyView, search and tagsList in that order and throws a
 * NullPointerException naming the first that is not found.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.gallalix.R;

/**
 * Typed handles to fragment_gallalix_tags. All five views are required; bind throws rather
 * than returning a binding with a missing view.
 */
public final class FragmentGallalixTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton addTag;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final FontTextView emptyView;

  @NonNull
  public final FontEditText search;

  @NonNull
  public final RecyclerView tagsList;

  /**
   * Private constructor; instances come only from bind once all five lookups succeed.
   */
  private FragmentGallalixTagsBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton addTag, @NonNull AppCompatImageView clearSearch,
      @NonNull FontTextView emptyView, @NonNull FontEditText search,
      @NonNull RecyclerView tagsList) {
    this.rootView = rootView;
    this.addTag = addTag;
    this.clearSearch = clearSearch;
    this.emptyView = emptyView;
    this.search = search;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallalixTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGallalixTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_gallalix_tags, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; true with null throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGallalixTagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the missing view; for
    // example, with addTag present but clearSearch absent, id is R.id.clearSearch.
    missingId: {
      id = R.id.addTag;
      FontButton addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FontTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.search;
      FontEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tagsList;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout; other root types throw
      // ClassCastException.
      return new FragmentGallalixTagsBinding((LinearLayout) rootView, addTag, clearSearch,
          emptyView, search, tagsList);
    }
    // Resolves the failing id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
