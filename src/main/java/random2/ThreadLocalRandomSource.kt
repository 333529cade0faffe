/*
 * Supplies random ints and longs by handing each call to the calling thread's ThreadLocalRandom,
 * where the upper bound is exclusive and from must be below until.
 */
package random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.PlatformRandomBase

internal class ThreadLocalRandomSource : PlatformRandomBase() {
    override fun nextInt(from: Int, until: Int): Int =
        impl.nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long =
        impl.nextLong(from, until)

    /**
     * This is looked up on every access rather than stored, so each call uses the generator of
     * whichever thread is running.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
