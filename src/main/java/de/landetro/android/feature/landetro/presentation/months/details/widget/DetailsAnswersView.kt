/*
 * Shows question answers as a vertical, non-scrolling RecyclerView list with dividers between
 * rows. setQuestions wraps each QuestionItem in a QuestionAnswerItem and passes the adapter's
 * current items, together with the new list, to c_2.f. The adapter and the list are connected
 * once, in init.
 */
package de.landetro.android.feature.landetro.presentation.months.details.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewDetailsAnswersBinding
import de.landetro.android.R
import decoration.DividerItemDecoration
import items.QuestionAnswerItem
import model.QuestionItem
import ob.k_2
import pb.a_2
import rb.c_2

class DetailsAnswersView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

  private val binding = ViewDetailsAnswersBinding.inflate(LayoutInflater.from(context), this)

  private val adapter = a_2<k_2<out RecyclerView.ViewHolder>>()

  private val divider: Drawable by lazy {
    // The !! throws if the divider drawable cannot be loaded. Because of the lazy delegate, this
    // happens the first time the divider is used, which is in setupRecyclerView.
    ContextCompat.getDrawable(context, R.drawable.divider_horizontal)!!
  }

  fun setQuestions(questions: List<QuestionItem>) {
    val adapterItems = adapter.I0()
    val updatedList = questions.map { QuestionAnswerItem(it) }
    c_2.f(adapterItems, updatedList)
  }

  /**
   * Property initializers run first in declaration order, so binding and adapter already exist
   * when setupRecyclerView runs.
   */
  init {
    orientation = VERTICAL
    setupRecyclerView()
  }

  private fun setupRecyclerView() {
    binding.list.apply {
      // With nested scrolling off, the list scrolls along with its parent. With a null
      // itemAnimator, item changes are not animated.
      isNestedScrollingEnabled = false
      itemAnimator = null
      // The qualified this is needed because inside apply, adapter would otherwise refer to the
      // RecyclerView's own property.
      adapter = this@DetailsAnswersView.adapter
      addItemDecoration(DividerItemDecoration(context, false, divider))
    }
  }
}
