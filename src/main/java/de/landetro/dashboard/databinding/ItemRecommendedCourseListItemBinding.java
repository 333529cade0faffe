/*
 * Binds a course card with a CardView root that holds a container image, a media types view, a
 * shadow image and a title. The inflate overloads build the tree and call bind. bind checks the
 * four children in a fixed order: container, mediaTypes, shadow, title. The first one that is
 * missing ends the search with an exception naming its id. Only when all four are found does it
 * build the binding, so every public field is non-null.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.MediaTypesView;
import de.landetro.dashboard.R;

public final class ItemRecommendedCourseListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView container;

  @NonNull
  public final MediaTypesView mediaTypes;

  @NonNull
  public final AppCompatImageView shadow;

  @NonNull
  public final FontTextView title;

  private ItemRecommendedCourseListItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView container, @NonNull MediaTypesView mediaTypes,
      @NonNull AppCompatImageView shadow, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.mediaTypes = mediaTypes;
    this.shadow = shadow;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params. The addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommended_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedCourseListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      // The search covers the root's descendants at any depth, but not the root itself. It returns
      // null when no view has the id.
      AppCompatImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mediaTypes;
      MediaTypesView mediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypes == null) {
        break missingId;
      }

      id = R.id.shadow;
      // container and shadow are both AppCompatImageView, and only their ids tell them apart.
      AppCompatImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CardView.
      return new ItemRecommendedCourseListItemBinding((CardView) rootView, container, mediaTypes,
          shadow, title);
    }
    // id still holds the lookup that failed. For example, if mediaTypes and title are both
    // missing, mediaTypes is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
