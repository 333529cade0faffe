/*
 * Success case of ApiResult holding the response data, which may be null.
 */
package app.network

data class SuccessResult<out T>(val data: T?) : ApiResult<T>() {
    override fun toString(): String = "Success(data=$data)"
}
