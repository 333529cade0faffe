/*
 * Passes a Throwable to callback.d unless callback.a() returns true, whatever kind is set.
 */
package app.billing

import Za.b_2

class ErrorCallback(
    val callback: b_2,
    val kind: Int
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) { when (kind) {
        0, 1, 2 ->
            if (!callback.a()) {
                callback.d(error)
            }
        else ->
            if (!callback.a()) {
                callback.d(error)
            }
    } }

}
