package session.model

import Q5.b_2

/**
 * The answer of the user for the given [Session].
 *
 * @param answers HashMap of the answers of the user.
 * @param cardIndex index of the navigated to card.
 */
internal data class SessionRequest(
    @b_2("answers")
    private val answers: HashMap<String, Any>?,
    @b_2("current_card_index")
    val cardIndex: Int?
)
