/*
 * Binds the singles list section, whose root LinearLayout holds a RecyclerView and a title label.
 * Both inflate paths inflate the layout and call bind, which finds the recycler first and then the
 * title. If either is missing, bind throws a NullPointerException naming the missing id. Callers
 * use getRoot to place the section and the two fields to fill it.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.discover.R;

public final class ItemSinglesListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView singlesListRecycler;

  public final FontTextView title;

  private ItemSinglesListBinding(LinearLayout rootView,
      RecyclerView singlesListRecycler, FontTextView title) {
    this.rootView = rootView;
    this.singlesListRecycler = singlesListRecycler;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSinglesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSinglesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_singles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSinglesListBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A missing view breaks out of this block to the exception below instead of reaching the
    // constructor.
    missingId: {
      id = R.id.singlesListRecycler;
      RecyclerView singlesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (singlesListRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSinglesListBinding((LinearLayout) rootView, singlesListRecycler, title);
    }
    // If the recycler is present but the title is not, id holds R.id.title and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
