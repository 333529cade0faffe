/*
 * Lists the item kinds a SessionModel can have, each tagged by b_2 with a lowercase name;
 * SessionCard treats PICKER, MULTIPICKER, TEXTVIEW, FINISH and SLIDER as interactive, but not the
 * readonly variants.
 */
package session.model

import Q5.b_2

enum class SessionItemType {
    @b_2("intro")
    INTRO,
    @b_2("subheadline")
    SUBHEADLINE,
    @b_2("emoticon")
    EMOTICON,
    @b_2("highlight")
    HIGHLIGHT,
    @b_2("quote")
    QUOTE,
    @b_2("homework")
    HOMEWORK,
    @b_2("fullquote")
    FULLQUOTE,
    @b_2("bulletpoints")
    BULLETPOINTS,
    @b_2("audio")
    AUDIO,
    @b_2("video")
    VIDEO,
    @b_2("text")
    TEXT,
    @b_2("picker")
    PICKER,
    @b_2("multipicker")
    MULTIPICKER,
    @b_2("textview")
    TEXTVIEW,
    @b_2("image")
    IMAGE,
    @b_2("finish")
    FINISH,
    @b_2("bigsentence")
    BIGSENTENCE,
    @b_2("slider")
    SLIDER,
    @b_2("thought")
    THOUGHT,
    @b_2("dialogue")
    DIALOGUE,
    @b_2("author")
    AUTHOR,
    @b_2("textview_readonly")
    TEXTVIEW_READONLY,
    @b_2("picker_readonly")
    PICKER_READONLY,
    @b_2("multipicker_readonly")
    MULTIPICKER_READONLY,
    @b_2("slider_readonly")
    SLIDER_READONLY,
    /**
     * UNKNOWN is the only constant without a b_2 name, and SessionCard counts it as neither
     * interactive nor media.
     */
    UNKNOWN;
}
