/*
 * Gives typed access to the views of a journal entry item: time, mood face and name, note, an edit
 * button, and two RecyclerViews for questions and tags. Unlike the other children, container is
 * not looked up by id: it is the LinearLayout root itself, so container and getRoot() return the
 * same object. inflate creates the layout detached, optionally adds it to the parent and delegates
 * to bind. bind throws with the resource name of the first required child it cannot find.
 */
package de.landetro.dashboard.databinding;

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
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ItemJournalEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FontButton edit;

  @NonNull
  public final FontTextView entryTime;

  @NonNull
  public final AppCompatImageView moodFace;

  @NonNull
  public final FontTextView moodName;

  @NonNull
  public final FontTextView note;

  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final RecyclerView tags;

  private ItemJournalEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FontButton edit, @NonNull FontTextView entryTime,
      @NonNull AppCompatImageView moodFace, @NonNull FontTextView moodName,
      @NonNull FontTextView note, @NonNull RecyclerView questions, @NonNull RecyclerView tags) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
    this.entryTime = entryTime;
    this.moodFace = moodFace;
    this.moodName = moodName;
    this.note = note;
    this.questions = questions;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root points at the layout's own root, which bind casts to the container.
    View root = inflater.inflate(R.layout.item_journal_entry, parent, false);
    // Passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any id lookup. The container needs no null check because it is the root itself.
      LinearLayout container = (LinearLayout) rootView;

      // The remaining six children are resolved in order from here. Each null result breaks out
      // with id set to the missing view.
      id = R.id.edit;
      FontButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.entryTime;
      FontTextView entryTime = ViewBindings.findChildViewById(rootView, id);
      if (entryTime == null) {
        break missingId;
      }

      id = R.id.moodFace;
      AppCompatImageView moodFace = ViewBindings.findChildViewById(rootView, id);
      if (moodFace == null) {
        break missingId;
      }

      id = R.id.moodName;
      FontTextView moodName = ViewBindings.findChildViewById(rootView, id);
      if (moodName == null) {
        break missingId;
      }

      id = R.id.note;
      FontTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.questions;
      // questions and tags share the RecyclerView type, so only their ids tell them apart.
      RecyclerView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new ItemJournalEntryBinding((LinearLayout) rootView, container, edit, entryTime,
          moodFace, moodName, note, questions, tags);
    }
    // Only reachable through a break from one of the six id lookups; the container step cannot
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
