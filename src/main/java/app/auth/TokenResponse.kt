package app.auth

/**
 * Both tokens are non-null; saveAuthTokens stores them as a pair.
 */
data class TokenResponse(
  @Q5.b_2("accessToken")
  val accessToken: String,
  @Q5.b_2("refreshToken")
  val refreshToken: String,
)
