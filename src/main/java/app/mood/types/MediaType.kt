/*
 * Lists three media kinds, each annotated with a lowercase b_2 name.
 */
package app.mood.types

import Q5.b_2

enum class MediaType {
    @b_2("text")
    TEXT,

    @b_2("audio")
    AUDIO,

    @b_2("video")
    VIDEO
}
