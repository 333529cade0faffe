/*
 * Binds fragment_questions, whose root is a MotionLayout, to typed fields including custom
 * QuestionAnswersView and QuestionsViewPager widgets. inflate creates the tree unattached,
 * optionally attaches it, and calls bind; bind looks up answers, noButton, questionButtons,
 * questionsPager and yesButton in order and throws on the first missing one. The container field
 * is the root itself, so it and getRoot return the same object.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.gallalix.R;
import de.landetro.gallalix.questions.widget.QuestionAnswersView;
import de.landetro.gallalix.questions.widget.QuestionsViewPager;

public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final QuestionAnswersView answers;

  /**
   * Same object as rootView; bind never searches for it.
   */
  @NonNull
  public final MotionLayout container;

  @NonNull
  public final FontButton noButton;

  @NonNull
  public final LinearLayout questionButtons;

  @NonNull
  public final QuestionsViewPager questionsPager;

  @NonNull
  public final FontButton yesButton;

  /**
   * Private; bind supplies every argument after its null check, with container equal to rootView.
   */
  private FragmentQuestionsBinding(@NonNull MotionLayout rootView,
      @NonNull QuestionAnswersView answers, @NonNull MotionLayout container,
      @NonNull FontButton noButton, @NonNull LinearLayout questionButtons,
      @NonNull QuestionsViewPager questionsPager, @NonNull FontButton yesButton) {
    this.rootView = rootView;
    this.answers = answers;
    this.container = container;
    this.noButton = noButton;
    this.questionButtons = questionButtons;
    this.questionsPager = questionsPager;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the MotionLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.answers;
      QuestionAnswersView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so it cannot trigger the missing-view
      // exception; a root that is not a MotionLayout throws ClassCastException here.
      MotionLayout container = (MotionLayout) rootView;

      id = R.id.noButton;
      FontButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.questionButtons;
      LinearLayout questionButtons = ViewBindings.findChildViewById(rootView, id);
      if (questionButtons == null) {
        break missingId;
      }

      id = R.id.questionsPager;
      QuestionsViewPager questionsPager = ViewBindings.findChildViewById(rootView, id);
      if (questionsPager == null) {
        break missingId;
      }

      id = R.id.yesButton;
      FontButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as container.
      return new FragmentQuestionsBinding((MotionLayout) rootView, answers, container, noButton,
          questionButtons, questionsPager, yesButton);
    }
    // id holds the last attempted lookup; e.g. if noButton is missing, the message names
    // R.id.noButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
