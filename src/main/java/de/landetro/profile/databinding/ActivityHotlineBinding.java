/*
 * Binds the activity_hotline layout to typed fields: a FrameLayout root containing a close image,
 * a hotlineFragment LinearLayout, and call and info buttons. inflate creates the view tree
 * detached, attaches it to the given parent only on request, and hands it to bind. bind finds the
 * four children in a fixed order and returns a binding only when all four exist. Otherwise it
 * throws NullPointerException naming the first id that is absent.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.profile.R;

public final class ActivityHotlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton callButton;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout hotlineFragment;

  @NonNull
  public final FontButton infoButton;

  private ActivityHotlineBinding(@NonNull FrameLayout rootView, @NonNull FontButton callButton,
      @NonNull AppCompatImageView close, @NonNull LinearLayout hotlineFragment,
      @NonNull FontButton infoButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.close = close;
    this.hotlineFragment = hotlineFragment;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below attaches the root when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hotline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotlineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      id = R.id.callButton;
      FontButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hotlineFragment;
      LinearLayout hotlineFragment = ViewBindings.findChildViewById(rootView, id);
      if (hotlineFragment == null) {
        break missingId;
      }

      id = R.id.infoButton;
      FontButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a FrameLayout fails the
      // cast with ClassCastException.
      return new ActivityHotlineBinding((FrameLayout) rootView, callButton, close, hotlineFragment,
          infoButton);
    }
    // getResourceName turns the numeric id into its full name, so the message reads like
    // package:id/close instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
