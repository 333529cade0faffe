/*
 * Suspends for 500 ms without blocking, then reads input.d() and passes the result to output.k.
 */
package app.ui.widget

import androidx.lifecycle.G_2
import androidx.lifecycle.H_2
import kotlinx.coroutines.delay

class LoadAfterDelay(
    private val output: G_2<String>
    ,
    private val input: H_2
) {
    suspend fun load() {
        delay(500L)
        val value = input.d()
        output.k(value)
    }

}
