/*
 * A category's color, tag and title, plus an optional image URL.
 */
package app.dashboard

import Q5.b_2

data class Category(

    @b_2("color")
    val color: String,
    @b_2("image_url")
    val imageUrl: String?,
    @b_2("tag")
    val tag: String,
    @b_2("title")
    val title: String
)
