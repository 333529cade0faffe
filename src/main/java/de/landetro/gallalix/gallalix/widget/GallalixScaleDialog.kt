/*
 * Shows a popup dialog with a title and a vertical list of scale values, one button for each.
 * Tapping a button passes that value's id to listener and then closes the dialog. The dialog is
 * itself the MoodScaleListener that the list's view holders cast their click listener to, which is
 * why the adapter receives the dialog as its listener. Cancelling the dialog runs dismissListener.
 * A selection closes the dialog through dismiss() instead, and that does not run the cancel
 * listener.
 */
package de.landetro.gallalix.gallalix.widget

import android.content.Context
import android.app.Dialog

import de.landetro.common.extensions.dimen
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.gallalix.R
import de.landetro.gallalix.data.GallalixScaleValue
import de.landetro.gallalix.databinding.GallalixScaleDialogBinding
import de.landetro.gallalix.gallalix.adapter.GallalixTypeFactoryImpl
import de.landetro.gallalix.gallalix.adapter.listeners.MoodScaleListener

class GallalixScaleDialog(
    context: Context,
    private val titleText: String,
    private val items: List<GallalixScaleValue>,
    private val listener: (String) -> Unit,
    private val dismissListener: () -> Unit,
) : Dialog(context, R.style.Landetro_PopupDialog), MoodScaleListener {

    /**
     * Created on first use inside init with no locking, so it must only be read from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GallalixScaleDialogBinding.inflate(layoutInflater)
    }

    private val spacing by lazy { context.dimen(R.dimen.gallalix_scale_list_spacing) }

    init {
        with(binding) {
            setContentView(root)
            handleDismiss()
            setupView()
        }
    }

    private fun handleDismiss() {
        setOnCancelListener {
            dismissListener()
        }
    }

    private fun setupView() {
        with(binding) {
            title.text = titleText
            setupList()
        }
    }

    private fun setupList() {
        binding.list.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    spacing,
                    false,
                    false,
                ),
            )
            val adapter = BaseListAdapter(GallalixTypeFactoryImpl(), this@GallalixScaleDialog)
            adapter.submitList(items.map { GallalixScaleItem(it) })
            this.adapter = adapter
        }
    }

    override fun onScaleClick(tag: GallalixScaleValue) {
        listener(tag.id)
        dismiss()
    }
}
