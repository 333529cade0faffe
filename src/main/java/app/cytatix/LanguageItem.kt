/*
 * Wraps a version as a list row whose label is its name, or empty when the name is null.
 */
package app.cytatix

import app.assessment.CytaTixVersion
import app.discover.list.ListItem
import de.landetro.results.R

class LanguageItem(val language: CytaTixVersion) : ListItem(R.id.item_language) {
    override fun getLabel(): String {
        return language.name.orEmpty()
    }
}
