/*
 * Binds the statistics_tags_view layout to its RecyclerView content and its FontTextView noData,
 * keeping the root alongside. inflate attaches the layout to the supplied parent and binds against
 * that parent, so the binding's root is the parent. bind resolves content, then noData, and fails
 * on the first one absent.
 */
package de.landetro.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.statistics.R;

public final class StatisticsTagsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FontTextView noData;

  private StatisticsTagsViewBinding(@NonNull View rootView, @NonNull RecyclerView content,
      @NonNull FontTextView noData) {
    this.rootView = rootView;
    this.content = content;
    this.noData = noData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with the argument named, despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what makes the child lookups in bind, run on parent, able to find
    // these views.
    inflater.inflate(R.layout.statistics_tags_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatisticsTagsViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // If content is missing, noData is never looked up; the block exits with the content id
    // recorded.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.noData;
      FontTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new StatisticsTagsViewBinding(rootView, content, noData);
    }
    // Turns the recorded id into its resource name so the failure identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
