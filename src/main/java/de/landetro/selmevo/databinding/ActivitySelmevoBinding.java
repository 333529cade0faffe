/*
 * View binding for activity_selmevo. It gives typed access to the toolbar, the title, the message
 * list and the bottom bar with its two buttons. The inflate methods inflate the layout, optionally
 * attach it to a parent, and then always call bind. bind resolves each required child in a fixed
 * order and fails fast with a NullPointerException on the first one it cannot find. All fields are
 * set once in the private constructor, so the only way to get an instance is through inflate or
 * bind.
 */
package de.landetro.selmevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.selmevo.R;

/**
 * Typed references to the views of activity_selmevo. The root must be a LinearLayout and is also
 * exposed as activityChat.
 */
public final class ActivitySelmevoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activityChat.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this by casting the root, not by an id lookup, so it cannot be missing when bind
   * succeeds.
   */
  @NonNull
  public final LinearLayout activityChat;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final View bottomPlaceholder;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FontButton firstChatButton;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final FontButton secondChatButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView toolbarTitle;

  private ActivitySelmevoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityChat, @NonNull FrameLayout bottomBar,
      @NonNull View bottomPlaceholder, @NonNull LinearLayout buttonsContainer,
      @NonNull FontButton firstChatButton, @NonNull RecyclerView messages,
      @NonNull FontButton secondChatButton, @NonNull Toolbar toolbar,
      @NonNull FontTextView toolbarTitle) {
    this.rootView = rootView;
    this.activityChat = activityChat;
    this.bottomBar = bottomBar;
    this.bottomPlaceholder = bottomPlaceholder;
    this.buttonsContainer = buttonsContainer;
    this.firstChatButton = firstChatButton;
    this.messages = messages;
    this.secondChatButton = secondChatButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelmevoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller has to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelmevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and attached separately below. That way
    // root is the inflated layout itself and not the parent. The parent is still passed so it can
    // supply layout params.
    View root = inflater.inflate(R.layout.activity_selmevo, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelmevoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // The cast throws a ClassCastException if the root is not a LinearLayout, before any child
      // lookups run.
      LinearLayout activityChat = (LinearLayout) rootView;

      // Lookups run in declaration order, and the first null result stops the sequence. For
      // example, if bottomBar and bottomPlaceholder are found but buttonsContainer is missing, id
      // stays at R.id.buttonsContainer and no later ids are checked.
      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomPlaceholder;
      View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.firstChatButton;
      FontButton firstChatButton = ViewBindings.findChildViewById(rootView, id);
      if (firstChatButton == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.secondChatButton;
      FontButton secondChatButton = ViewBindings.findChildViewById(rootView, id);
      if (secondChatButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The root is cast again, to fill the
      // private rootView field.
      return new ActivitySelmevoBinding((LinearLayout) rootView, activityChat, bottomBar,
          bottomPlaceholder, buttonsContainer, firstChatButton, messages, secondChatButton,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the id into its resource name in the form package:type/entry, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
