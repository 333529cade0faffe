/*
 * Backs getRandom with the Random that localRandom returns on each call.
 */
package random

import java.util.Random

internal class PlatformRandom : PlatformRandomBase(0) {

    internal val localRandom = RandomThreadLocal(0)

    override fun getRandom(): Random = localRandom.get()
}
