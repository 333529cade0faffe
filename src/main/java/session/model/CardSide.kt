package session.model

import Q5.b_2

/**
 * An enum to determine the position of a specific item on a card.
 */
enum class CardSide {
    /**
     * Each constant keeps its lowercase name in b_2, so a renamed constant must keep its b_2
     * value.
     */
    @b_2("left")
    LEFT,
    @b_2("right")
    RIGHT
}
