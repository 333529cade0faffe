/*
 * Binds a multipicker row by filling its nested options list, showing or hiding the
 * previous-answers button and wiring the title button. On each bind, the selected answers are
 * rebuilt from the session. They are shared with option taps through the MultipickerListener that
 * holds this holder.
 */
package exercise.ui

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentLayoutBinding
import app.discover.list.BindableViewHolder
import app.discover.list.CategoryListAdapter
import app.discover.list.ClickListener
import app.parcel2.ViewHolderFactory
import app.ui.VerticalSpacingItemDecoration
import app.util.dimensionPixelSize
import app.ui.listitem.ItemAnimator
import com.bumptech.glide.c_2
import de.landetro.common.view.customfont.FontButton

class MultipickerViewHolder(
    val binding: FragmentLayoutBinding
) : BindableViewHolder(binding.root as LinearLayout) {

    /**
     * Selected answers of the bound item, set on bind from its selected options. Option taps edit
     * this list through MultipickerListener(model, this).
     */
    var items = ArrayList<PickerAnswer>()

    override fun bind(item: Any, listener: ClickListener) {
        item as MultipickerItem
        val model = item.model

        val recyclerViewOptions = binding.multipicker as RecyclerView
        recyclerViewOptions.setNestedScrollingEnabled(false)
        // Holders are reused across binds, so the spacing decoration is added only once rather
        // than stacking on every bind.
        if (recyclerViewOptions.itemDecorationCount == 0) {
            recyclerViewOptions.addItemDecoration(
                VerticalSpacingItemDecoration(
                    dimensionPixelSize(recyclerViewOptions, 2131165382), false, false
                )
            )
        }
        recyclerViewOptions.setItemAnimator(ItemAnimator())

        val buttonPrev = binding.answersButton as FontButton
        val session = model.item
        // ExerciseClickListener pattern 4 serves the previous-answers button; pattern 3 serves the
        // title button below.
        if (session.previousAnswerButton) {
            c_2.p0(buttonPrev)
            buttonPrev.setOnClickListener(ExerciseClickListener(model, 4))
        } else {
            c_2.M(buttonPrev)
        }

        // A new list, so a map already passed on for an earlier item keeps that item's answers.
        items = session.getMultipickerList().filter { it.isSelected }
            .mapTo(ArrayList()) { PickerAnswer(it.title, it.value) }

        val buttonTitle = binding.addButton as FontButton
        c_2.l0(buttonTitle, session.title)
        buttonTitle.setOnClickListener(ExerciseClickListener(model, 3))

        // A new adapter is built on every bind, using ViewHolderFactory(4) for option rows and a
        // listener tied to this holder's items.
        val optionsAdapter = CategoryListAdapter(ViewHolderFactory(4), MultipickerListener(model, this), null)
        optionsAdapter.submitList(session.multipickerList.map { MultipickerOptionItem(it) })
        (binding.multipicker as RecyclerView).setAdapter(optionsAdapter)
    }

}
