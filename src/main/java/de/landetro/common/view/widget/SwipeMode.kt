package de.landetro.common.view.widget

/**
 * The directions in which ViewPagerEachWrapContent lets the user swipe; the values of its
 * swipeMode attribute are the ordinals.
 */
enum class SwipeMode {
    NONE,
    LEFT,
    RIGHT,
    BOTH
}
