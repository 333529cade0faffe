/*
 * Binds the questions-intro onboarding layout, a ConstraintLayout root with a background image,
 * title and body text views, and a LoadingButton. Either inflate method inflates the layout and
 * hands the root to bind, which finds each required child by ID and fails fast with the first ID
 * it cannot find.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.LoadingButton;
import de.landetro.onboarding.R;

public final class FragmentOnboardingQuestionsIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final FontTextView introTitle;

  /**
   * Refers to the same ConstraintLayout as the private rootView; bind takes it from the root
   * rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout onboardingQuestionsIntroScreen;

  @NonNull
  public final LoadingButton questionsIntroNext;

  @NonNull
  public final FontTextView text;

  private FragmentOnboardingQuestionsIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull FontTextView introTitle,
      @NonNull ConstraintLayout onboardingQuestionsIntroScreen,
      @NonNull LoadingButton questionsIntroNext, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.background = background;
    this.introTitle = introTitle;
    this.onboardingQuestionsIntroScreen = onboardingQuestionsIntroScreen;
    this.questionsIntroNext = questionsIntroNext;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingQuestionsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingQuestionsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root and the
    // parent only informs its layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_questions_intro, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with null and attachToParent true this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingQuestionsIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup just attempted, so after a break it names the missing view;
    // for example, if introTitle is found but questionsIntroNext is not, the message reports
    // questionsIntroNext.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.introTitle;
      FontTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // No lookup and no change to id: the root serves as this field, and a root of another type
      // throws ClassCastException here.
      ConstraintLayout onboardingQuestionsIntroScreen = (ConstraintLayout) rootView;

      id = R.id.questionsIntroNext;
      LoadingButton questionsIntroNext = ViewBindings.findChildViewById(rootView, id);
      if (questionsIntroNext == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentOnboardingQuestionsIntroBinding((ConstraintLayout) rootView, background,
          introTitle, onboardingQuestionsIntroScreen, questionsIntroNext, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
