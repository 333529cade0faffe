/*
 * Binds the fragment_hotline layout, whose LinearLayout root holds call and info buttons.
 * hotlineFragment is not a child lookup but the root itself, so it and getRoot return the same
 * view. inflate creates the tree unattached, optionally attaches it to the parent, and calls bind,
 * which throws NullPointerException naming the first button it cannot find.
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
import de.landetro.profile.R;

public final class FragmentHotlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton callButton;

  @NonNull
  public final LinearLayout hotlineFragment;

  @NonNull
  public final FontButton infoButton;

  private FragmentHotlineBinding(@NonNull LinearLayout rootView, @NonNull FontButton callButton,
      @NonNull LinearLayout hotlineFragment, @NonNull FontButton infoButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.hotlineFragment = hotlineFragment;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts; addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hotline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotlineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      id = R.id.callButton;
      FontButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so id still holds R.id.callButton, and this
      // step never leads to the error path; a root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout hotlineFragment = (LinearLayout) rootView;

      id = R.id.infoButton;
      FontButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      return new FragmentHotlineBinding((LinearLayout) rootView, callButton, hotlineFragment,
          infoButton);
    }
    // Reached only after a break; for example, a missing infoButton yields a message ending in
    // id/infoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
