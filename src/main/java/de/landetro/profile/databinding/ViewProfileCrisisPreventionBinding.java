/*
 * Holds typed references to the views of the crisis-prevention layout. inflate turns the layout
 * resource into a view tree, can attach it to a parent, and hands the root to bind. bind looks up
 * each required child by id and throws at the first one it cannot find, so any binding it returns
 * has all three views set. The root is cast to LinearLayout, so the layout's root element must be
 * one.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.profile.R;

public final class ViewProfileCrisisPreventionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton callButton;

  @NonNull
  public final FontButton hideButton;

  @NonNull
  public final FontTextView profileCrisisPreventionTitle;

  private ViewProfileCrisisPreventionBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton callButton, @NonNull FontButton hideButton,
      @NonNull FontTextView profileCrisisPreventionTitle) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.hideButton = hideButton;
    this.profileCrisisPreventionTitle = profileCrisisPreventionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileCrisisPreventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileCrisisPreventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned root is the
    // layout's own root and not the parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_profile_crisis_prevention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileCrisisPreventionBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view names the missing one in the error below.
    int id;
    // For example, if callButton is found but hideButton is not, id holds hideButton's id when the
    // block is left, and the exception names that view.
    missingId: {
      id = R.id.callButton;
      FontButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.hideButton;
      FontButton hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.profileCrisisPreventionTitle;
      FontTextView profileCrisisPreventionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCrisisPreventionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewProfileCrisisPreventionBinding((LinearLayout) rootView, callButton, hideButton,
          profileCrisisPreventionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
