/*
 * Binds the questions onboarding layout, whose root is a MotionLayout, and exposes the answers
 * view, explanation image, yes and no buttons, their LinearLayout, and the questions pager.
 * Creation runs through bind, either directly on an existing view or after one of the inflate
 * methods; bind checks each required child in turn and constructs the binding only when all are
 * found. questionsContainer and the private root are the same object.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.gallalix.questions.widget.QuestionAnswersView;
import de.landetro.gallalix.questions.widget.QuestionsViewPager;
import de.landetro.onboarding.R;

public final class FragmentOnboardingQuestionsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final QuestionAnswersView answers;

  @NonNull
  public final AppCompatImageView explanation;

  @NonNull
  public final FontButton noButton;

  @NonNull
  public final LinearLayout questionButtons;

  @NonNull
  public final MotionLayout questionsContainer;

  @NonNull
  public final QuestionsViewPager questionsPager;

  @NonNull
  public final FontButton yesButton;

  private FragmentOnboardingQuestionsBinding(@NonNull MotionLayout rootView,
      @NonNull QuestionAnswersView answers, @NonNull AppCompatImageView explanation,
      @NonNull FontButton noButton, @NonNull LinearLayout questionButtons,
      @NonNull MotionLayout questionsContainer, @NonNull QuestionsViewPager questionsPager,
      @NonNull FontButton yesButton) {
    this.rootView = rootView;
    this.answers = answers;
    this.explanation = explanation;
    this.noButton = noButton;
    this.questionButtons = questionButtons;
    this.questionsContainer = questionsContainer;
    this.questionsPager = questionsPager;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so it returns the layout root; attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and id is set before each one so that, on a break, the
    // thrown message names the first missing view; views after it are not searched.
    missingId: {
      id = R.id.answers;
      QuestionAnswersView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.explanation;
      AppCompatImageView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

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

      // The container field is the root itself, so no lookup is made and id is left unchanged; if
      // the cast fails a ClassCastException escapes instead of the missing-view error.
      MotionLayout questionsContainer = (MotionLayout) rootView;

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

      // rootView is cast again here; it already passed the cast for questionsContainer, so both
      // constructor arguments are the same MotionLayout.
      return new FragmentOnboardingQuestionsBinding((MotionLayout) rootView, answers, explanation,
          noButton, questionButtons, questionsContainer, questionsPager, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
