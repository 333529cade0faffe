/*
 * Applies one observed value to the fragment, chosen by kind: 0 replaces the adapter list, 1
 * inserts a ConsentItem for the section, and any other kind passes the message to linkNavigator.
 */
package app.results2

import app.course.SectionModel
import app.viewholder.ConsentItem

class ResultsAction(
    private val fragment: FindPractitionerFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<Any?>?
                if (list != null) {
                    fragment.adapter.submitList(list)
                }
            }
            1 -> {
                val section = value as SectionModel?
                if (section != null) {
                    val adapter = fragment.adapter
                    // A mutable copy is needed because currentList is read-only; with [A, B, C]
                    // the new item goes to index 2, giving [A, B, item, C].
                    val current = adapter.currentList.toMutableList()
                    // Inserted before the last entry of the current list
                    current.add(current.size - 1, ConsentItem(section))
                    adapter.submitList(current)
                }
            }
            else -> {
                val message = value as String?
                fragment.linkNavigator.handleUri(message!!, null)
            }
        }
    }
}
