/*
 * Shows a themed dialog that lists scale values as buttons and reports the id of the one picked.
 * The constructor builds the whole UI at once: it inflates the binding, sets the title, adds
 * vertical spacing to the recycler view and submits one OptionItem per value to a
 * CategoryListAdapter whose click listener is the dialog itself. As a MoodScaleListener, the
 * dialog handles picks in onScaleClick, which forwards the id and then dismisses.
 */
package app.selection.dialog

import android.app.Dialog
import android.content.Context
import app.callbacks.UiActionFunction
import app.callbacks.ViewBindingFactory
import app.discover.list.CategoryListAdapter
import app.list.DrawableProvider
import app.list2.ItemAdapter
import app.gallalix.GallalixScaleValue
import app.gallalix.tags.TagsScaleSelectListener
import app.ui.VerticalSpacingItemDecoration
import app.ui2.AppCompatFactory
import de.landetro.gallalix.gallalix.adapter.listeners.MoodScaleListener
import dialogbinding.InsightListBinding

class SelectionDialog(
    context: Context,
    titleText: String,
    items: List<GallalixScaleValue>,
    listener: TagsScaleSelectListener,
    dismissListener: UiActionFunction
) : Dialog(context, 2132017516), MoodScaleListener {

    //Click listener to aware the selection.
    val selectionListener: TagsScaleSelectListener
    val dismissCallback: UiActionFunction

    var selection: Any? = null

    init {
        selectionListener = listener
        dismissCallback = dismissListener

        //View binding.
        val binding: InsightListBinding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this, 17))

        //Dimension.
        val spacingSmall by lazy(DrawableProvider(context, 5))

        //UI.
        setContentView(binding.root)
        // Only cancelling (back or a touch outside) calls the dismiss callback; a pick does not.
        setOnCancelListener { dismissCallback() }
        binding.titleView.setText(titleText)

        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            // With no item animator, list updates appear without animation.
            itemAnimator = null

            //Spacing decorator.
            val spacingDecoration = VerticalSpacingItemDecoration(spacingSmall, false, false)
            addItemDecoration(spacingDecoration)
        }

        //Populate recycler-view.
        val adapter: ItemAdapter = CategoryListAdapter(
            AppCompatFactory(24),
            this,
            null
        )
        // Input order is kept one to one, so an empty list gives a dialog with only its title.
        val optionItems = items.map {
            OptionItem(it)
        }
        adapter.submitList(optionItems)
        binding.recyclerView.adapter = adapter
    }

    override fun onScaleClick(tag: de.landetro.gallalix.data.GallalixScaleValue) {
        // The listener receives only the id, and it runs before dismiss, while the dialog is still
        // showing.
        selectionListener(tag.id)
        dismiss()
    }
}
