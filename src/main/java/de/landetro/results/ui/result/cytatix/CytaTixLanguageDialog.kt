/*
 * Popup listing CytaTix versions; tapping a row passes that version to the caller's callback and
 * then closes the popup.
 */
package de.landetro.results.ui.result.cytatix

import android.content.Context
import de.landetro.common.popup.ListPopup
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.results.data.CytaTixVersion
import de.landetro.results.ui.ResultsTypeFactory

class CytaTixLanguageDialog(
    context: Context,
    private val items: List<CytaTixVersion>,
    private val listener: (CytaTixVersion) -> Unit,
) : ListPopup(context) {

    init {
        setContentView(getDialogView())
    }

    override fun adapter(): BaseListAdapter {
        val adapter = BaseListAdapter(ResultsTypeFactory(), object : CytaTixClickListener {
            override fun onLetterClicked(item: CytaTixVersion) {
                listener.invoke(item)
                // The callback runs before dismiss, so the selection is delivered while the popup
                // is still showing.
                dismiss()
            }
        })
        // Each version is wrapped in a CytaTixLanguageItem before being handed to the
        // adapter.
        adapter.submitList(items.map { CytaTixLanguageItem(it) })
        return adapter
    }
}
