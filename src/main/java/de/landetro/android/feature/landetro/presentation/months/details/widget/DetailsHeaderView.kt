/*
 * Fills the header of a details screen from a DetailsHeaderItem: date, mood face and name, note,
 * tags and an edit button. Tags appear in a RecyclerView whose flexbox layout manager, adapter and
 * spacing are set once in init. bind can be called again on the same view: each field is
 * overwritten, cleared or hidden, and the edit callback is replaced.
 */
package de.landetro.android.feature.landetro.presentation.months.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import databinding.ViewDetailsHeaderBinding
import de.landetro.android.R
import decoration.SpacingItemDecoration
import extensions.gone
import extensions.loadImage
import extensions.setTextColorRes
import extensions.setTextOrGone
import extensions.visible
import items.TagItem
import model.DetailsHeaderItem
import ob.k_2
import pb.a_2

class DetailsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

  private val binding = ViewDetailsHeaderBinding.inflate(LayoutInflater.from(context), this)

  private val tagAdapter = a_2<k_2<out RecyclerView.ViewHolder>>()

  private val space: Int by lazy {
    resources.getDimensionPixelSize(R.dimen.spacing_s)
  }

  init {
    orientation = VERTICAL
    setupTagsList()
  }

  fun bind(item: DetailsHeaderItem, listener: () -> Unit) {

    binding.date.setTextOrGone(item.date())

    val moodInfo = item.moodInfo()
    // A missing mood clears the image and the name, so nothing from an earlier bind stays visible.
    if (moodInfo == null) {
      binding.moodFace.setImageResource(0)
      binding.moodName.text = ""
    } else {
      binding.moodFace.loadImage(moodInfo.imageRes())

      binding.moodName.text = moodInfo.name()
      binding.moodName.setTextColorRes(moodInfo.colorRes())
    }

    binding.note.setTextOrGone(item.note())

    bindTags(item.tags())
    // Each bind replaces the previous click listener, so only the latest callback runs.
    binding.edit.setOnClickListener {
      listener.invoke()
    }
  }

  private fun bindTags(tags: List<String>?) {
    // Null and empty lists are treated alike: the list is hidden and the adapter keeps its old
    // items.
    if (tags == null || tags.isEmpty()) {
      binding.tags.gone()
    } else {
      tagAdapter.L0(tags.map { TagItem(it) })
      binding.tags.visible()
    }
  }

  private fun setupTagsList() {
    binding.tags.apply {
      isNestedScrollingEnabled = false
      itemAnimator = null

      val layoutManager = FlexboxLayoutManager(context).apply {
        a3(0)
      }
      this.layoutManager = layoutManager

      adapter = tagAdapter
      // space is read from spacing_s as whole pixels on first use, which happens here during init.
      addItemDecoration(SpacingItemDecoration(space, false, true, true))
    }
  }
}
