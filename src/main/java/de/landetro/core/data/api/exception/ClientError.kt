package de.landetro.core.data.api.exception

/**
 * Sealed, so a when expression must list every object or use else. Adding an object can break such
 * code at compile time.
 */
sealed class ClientError {
    /** Authentication failed **/
    data object AuthenticationError : ClientError()

    data object GeneralError : ClientError()

    /** Invalid email address **/
    data object EmailError : ClientError()

    /** Invalid password **/
    data object PasswordError : ClientError()

    /** User account is not activated **/
    data object UserNotActivatedError : ClientError()

    /** One-time password not valid **/
    data object OtpNotValidError : ClientError()

    /** Authorization failed **/
    data object AuthorizationError : ClientError()

    /** Invalid voucher code */
    data object VoucherCodeInvalid : ClientError()

    /** Voucher code already redeemed */
    data object VoucherCodeRedeemed : ClientError()

    /** Voucher code expired */
    data object VoucherCodeExpired : ClientError()
}
