/*
 * Plain header data: icon, title and details strings, each of which may be null.
 */
package app.details

data class DetailsHeader(
        val icon: String?,
        val title: String?,
        val details: String?
)
