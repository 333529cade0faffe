/*
 * Shows the letter's versions as a list in a dialog styled with the bottom-sheet theme, building
 * its view in code instead of from a layout. Each version is wrapped as a LanguageItem and
 * submitted to a CategoryListAdapter. The fragment supplies a CytaTixCallbacks with code 5 as the
 * listener, so a chosen version ends up in the view model's language.
 */
package app.cytatix

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAnimator
import app.assessment.CytaTixVersion
import app.discover.list.CategoryListAdapter
import app.ui.VerticalSpacingItemDecoration
import app.viewholder2.ViewHolderFactory
import de.landetro.results.R

class LanguageDialog(
    context: Context,
    val items: List<CytaTixVersion>,
    val listener: CytaTixCallbacks
) : Dialog(context, R.style.BottomSheetDialogTheme) {

    /**
     * These lazies resolve on first use inside init, using the constructor context.
     */
    private val background = lazy { ContextCompat.getDrawable(context, R.drawable.background_language_dialog) }
    private val padding = lazy { context.resources.getDimensionPixelSize(R.dimen.language_dialog_padding) }
    private val spacing = lazy { context.resources.getDimensionPixelSize(R.dimen.language_dialog_spacing) }

    init {
        // With an empty items list, only the padded background is shown.
        val rootView = RecyclerView(this.context, null).apply {
            background = this@LanguageDialog.background.value
            val spacingInt = padding.value.toInt()
            setPadding(spacingInt, spacingInt, spacingInt, spacingInt)
            addItemDecoration(
                VerticalSpacingItemDecoration(spacing.value.toInt(), false, false)
            )
            layoutManager = LinearLayoutManager(this.context)
            // Disabled so the list does not take part in a parent's nested scrolling.
            isNestedScrollingEnabled = false
            itemAnimator = ItemAnimator()
            adapter = CategoryListAdapter(
                ViewHolderFactory(26),
                ClickListener(this@LanguageDialog),
                null
            ).apply {
                submitList(
                    items.map { LanguageItem(it) }
                )
            }
        }
        // The list is wrapped in a FrameLayout before it becomes the dialog's content.
        val parent = FrameLayout(this.context)
        parent.addView(rootView)
        setContentView(parent)
    }
}
