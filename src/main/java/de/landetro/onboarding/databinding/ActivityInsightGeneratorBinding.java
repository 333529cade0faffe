/*
 * Binds the views of the activity_insight_generator layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and throws, naming the first absent one, or else hands every view to the constructor. The root
 * must be a ConstraintLayout, and it also fills the container field.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.CircleProgressBar;
import de.landetro.onboarding.R;

public final class ActivityInsightGeneratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView finishedIcon;

  /**
   * Each of the eight numbered icons is required, and bind fails if any one of them is absent.
   */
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
  public final CircleProgressBar progress;

  @NonNull
  public final FontTextView readyInfo;

  private ActivityInsightGeneratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView finishedIcon,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull AppCompatImageView icon8,
      @NonNull FrameLayout iconContainer, @NonNull FontTextView info,
      @NonNull CircleProgressBar progress, @NonNull FontTextView readyInfo) {
    this.rootView = rootView;
    this.container = container;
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
    this.progress = progress;
    this.readyInfo = readyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsightGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no parent to build layout params from and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsightGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // but inflate returns the new root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_insight_generator, parent, false);
    // When attachToParent is true the parent must be non-null; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsightGeneratorBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout, before any child
    // is looked up.
    ConstraintLayout container_ = (ConstraintLayout) rootView;

    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block is an early exit. Any null lookup breaks out to the error path below and
    // skips the constructor call.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both icon3 and info are absent,
      // only icon3 is reported.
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
      // The icon container is looked up by its own id, so the icons need not sit inside it for
      // bind to succeed.
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.info;
      FontTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as the custom CircleProgressBar; the lookup result is assigned to that type without
      // a check.
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.readyInfo;
      FontTextView readyInfo = ViewBindings.findChildViewById(rootView, id);
      if (readyInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityInsightGeneratorBinding((ConstraintLayout) rootView, container_,
          finishedIcon, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, iconContainer, info,
          progress, readyInfo);
    }
    // Turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException that carries the resource name, never in a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
