package session.model

import Q5.b_2

/**
 * Data class used for total points and currently finished points.
 *
 * @param totalCards the total amount of cards which need to be navigated through.
 * @param progress the already finished amount of cards.
 * */
data class SessionProgress(
    @b_2("total_cards")
    var totalCards: Int = 0,

    @b_2("finished_cards")
    var progress: Int = 0
)
