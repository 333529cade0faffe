/*
 * Pairs an optional title with a list of Single items; not Parcelable.
 */
package de.landetro.discover.model

data class SinglesList (
    val title: String?,
    val list: List<Single>
)
