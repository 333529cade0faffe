/*
 * Pairs an optional title with a list whose element type is unspecified.
 */
package app.course

data class SinglesList(
    val title: String?,
    val list: List<*>
)
