/*
 * Failure case of ApiResult carrying an ErrorInfo, printed under the label Error.
 */
package app.network

data class ErrorResult(val error: ErrorInfo) : ApiResult<Nothing>() {
    override fun toString(): String = "Error(error=$error)"
}
