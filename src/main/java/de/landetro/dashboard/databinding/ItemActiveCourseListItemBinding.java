/*
 * Binds the item_active_course_list_item layout, rooted at a CardView. It exposes ten named
 * children, such as the course and chapter titles, the image and its container, and a
 * MediaTypesView. inflate creates the tree and calls bind, which finds each child by id in a fixed
 * order. The binding is built only when all ten are present. Each field is set once in the
 * constructor, so later reads cost no tree search.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.MediaTypesView;
import de.landetro.dashboard.R;

public final class ItemActiveCourseListItemBinding implements ViewBinding {
  /**
   * Root card of the item, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat chapetrTimeContainer;

  @NonNull
  public final FontTextView chapter;

  @NonNull
  public final ConstraintLayout chapterDetailsContainer;

  @NonNull
  public final FontTextView chapterTime;

  @NonNull
  public final FontTextView chapterTitle;

  @NonNull
  public final FontTextView courseTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final MediaTypesView mediaTypes;

  private ItemActiveCourseListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat chapetrTimeContainer, @NonNull FontTextView chapter,
      @NonNull ConstraintLayout chapterDetailsContainer, @NonNull FontTextView chapterTime,
      @NonNull FontTextView chapterTitle, @NonNull FontTextView courseTitle,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView image,
      @NonNull FrameLayout imageContainer, @NonNull MediaTypesView mediaTypes) {
    this.rootView = rootView;
    this.chapetrTimeContainer = chapetrTimeContainer;
    this.chapter = chapter;
    this.chapterDetailsContainer = chapterDetailsContainer;
    this.chapterTime = chapterTime;
    this.chapterTitle = chapterTitle;
    this.courseTitle = courseTitle;
    this.icon = icon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.mediaTypes = mediaTypes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Without a parent, the root's layout_ attributes from
    // XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because it would then return the parent instead of this
    // layout's root. A given parent still supplies layout params, and attachToParent true requires
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.item_active_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveCourseListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups go in a fixed order, starting with chapetrTimeContainer. When several children are
    // absent, the exception names the first one in that order.
    missingId: {
      id = R.id.chapetrTimeContainer;
      LinearLayoutCompat chapetrTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (chapetrTimeContainer == null) {
        break missingId;
      }

      id = R.id.chapter;
      FontTextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.chapterDetailsContainer;
      ConstraintLayout chapterDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chapterDetailsContainer == null) {
        break missingId;
      }

      id = R.id.chapterTime;
      FontTextView chapterTime = ViewBindings.findChildViewById(rootView, id);
      if (chapterTime == null) {
        break missingId;
      }

      id = R.id.chapterTitle;
      FontTextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      // The field is courseTitle but the id looked up is course_title, so the layout must keep
      // that id for this lookup to succeed.
      id = R.id.course_title;
      FontTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.mediaTypes;
      MediaTypesView mediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypes == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a CardView.
      return new ItemActiveCourseListItemBinding((CardView) rootView, chapetrTimeContainer, chapter,
          chapterDetailsContainer, chapterTime, chapterTitle, courseTitle, icon, image,
          imageContainer, mediaTypes);
    }
    // Converts the int id of the first missing child to its package:type/entry name for the
    // message. For example, a layout lacking only mediaTypes reports that id after the nine
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
