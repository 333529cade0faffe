package session.model

import Q5.b_2

/**
 * Data class describing a session.
 *
 * @param card the card the user is currently on.
 * @param nextCardIndex the index of the next card.
 * @param progress a [SessionProgress] object displaying the sessions progress.
 * */
data class Session(
    @b_2("card")
    var card: SessionCard,

    @b_2("progress")
    var progress: SessionProgress,

    @b_2("next_card_index")
    var nextCardIndex: Int = 0
)
