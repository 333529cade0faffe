package app.session

/**
 * Represents the data class containing the session details for a user's session.
 *
 * @property sessionId A unique identifier for the session.
 */
data class SessionDetails(
    val sessionId: String
)
