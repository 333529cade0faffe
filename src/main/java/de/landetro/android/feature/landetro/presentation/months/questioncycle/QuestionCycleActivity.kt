/*
 * A screen that shows question cycle text with certain phrases in bold and closes when its close
 * button is tapped. It opens with a push transition and can be swiped away.
 */
package de.landetro.android.feature.landetro.presentation.months.questioncycle

import android.os.Bundle
import android.view.View
import databinding.ViewQuestionCycleBinding
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.base.TransitionType
import extensions.applyBoldParts
import extensions.stringArray

class QuestionCycleActivity : BaseActivity() {

  override fun getTransitionType() = TransitionType.PUSH

  override fun isSwipeEnabled() = true

  /**
   * Created on first access in onCreate. LazyThreadSafetyMode.NONE skips synchronisation.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ViewQuestionCycleBinding.inflate(layoutInflater)
  }

  private val questionsText by lazy {
    stringArray(R.array.question_cycle_popup_questions_text_bold_parts)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.close.setOnClickListener(::closeOnClick)

    // The bold parts come from a string-array resource that is loaded lazily on this first use.
    binding.questions.applyBoldParts(questionsText)
  }

  /**
   * The unused View parameter lets this method serve as a View.OnClickListener through the
   * ::closeOnClick reference.
   */
  private fun closeOnClick(view: View) = finish()

}
