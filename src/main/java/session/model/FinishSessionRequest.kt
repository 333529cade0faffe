package session.model

import Q5.b_2

/**
 * Model class storing feedback related information.
 *
 * @param rating a value which represents the rating of a session.
 * @param feedback feedback text left by the user to comment the session.
 */
internal data class FinishSessionRequest (
    @b_2("rating_value")
    private val rating: Int?,
    @b_2("feedback_message")
    private val feedback: String?
)
