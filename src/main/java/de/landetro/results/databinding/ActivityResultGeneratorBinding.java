/*
 * Gives typed access to the views of the activity_result_generator layout. Its root is a
 * ConstraintLayout holding eight numbered icons, a finished icon, a circular progress bar, text
 * views and two buttons. inflate() turns the layout into views and passes the root to bind().
 * bind() finds each child by id and either constructs the binding or throws a NullPointerException
 * naming the first required child it cannot find. bind() can also be called on a root inflated
 * elsewhere, provided it is a ConstraintLayout containing every child.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.CircleProgressBar;
import de.landetro.results.R;

public final class ActivityResultGeneratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final AppCompatImageView finishedIcon;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  @NonNull
  public final AppCompatImageView icon8;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final FontTextView info;

  @NonNull
  public final FontButton later;

  /**
   * Not found by id but cast from the root, so it always refers to rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FontButton open;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final FontTextView readyInfo;

  private ActivityResultGeneratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull AppCompatImageView finishedIcon,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull AppCompatImageView icon8,
      @NonNull FrameLayout iconContainer, @NonNull FontTextView info, @NonNull FontButton later,
      @NonNull ConstraintLayout layout, @NonNull FontButton open,
      @NonNull CircleProgressBar progress, @NonNull FontTextView readyInfo) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.finishedIcon = finishedIcon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.iconContainer = iconContainer;
    this.info = info;
    this.later = later;
    this.layout = layout;
    this.open = open;
    this.progress = progress;
    this.readyInfo = readyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and the inflater builds no
    // LayoutParams from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies matching LayoutParams.
    // Attaching is done by hand below so that bind() receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_result_generator, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultGeneratorBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    // The labeled block serves as an early exit. Each lookup stores its id first, and any failed
    // lookup breaks out to the throw below with that id still set. For example, if icon3 is
    // absent, id equals R.id.icon3 and the lookups from icon4 onward never run.
    missingId: {
      id = R.id.buttons;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.finishedIcon;
      AppCompatImageView finishedIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishedIcon == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      AppCompatImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.info;
      FontTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.later;
      FontButton later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up. id still holds R.id.later
      // here, but nothing can fail at this step. A root of another type fails with
      // ClassCastException, not with the NullPointerException below.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.open;
      FontButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.readyInfo;
      FontTextView readyInfo = ViewBindings.findChildViewById(rootView, id);
      if (readyInfo == null) {
        break missingId;
      }

      return new ActivityResultGeneratorBinding((ConstraintLayout) rootView, buttons,
          finishedIcon, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, iconContainer,
          info, later, layout, open, progress, readyInfo);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
