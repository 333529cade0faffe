/*
 * Lists three possible next views as singleton objects, usable in exhaustive when checks.
 */
package de.landetro.results.ui.result.widget

sealed class NextViewItem {
    data object Practitioner : NextViewItem()
    data object Resources : NextViewItem()
    data object CytaTix : NextViewItem()
}
