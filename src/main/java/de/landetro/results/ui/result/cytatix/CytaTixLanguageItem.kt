/*
 * Wraps one CytaTixVersion as a language list row whose identifier is the version name, empty when
 * null.
 */
package de.landetro.results.ui.result.cytatix

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R
import de.landetro.results.data.CytaTixVersion

class CytaTixLanguageItem(val item: CytaTixVersion) :
    ListItemType(R.id.item_doctor_letter_language) {

    override fun identifier(): String {
        return item.name.orEmpty()
    }
}
