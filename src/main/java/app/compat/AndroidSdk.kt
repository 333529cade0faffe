package app.compat

/**
 * The SDK_INT of the running Android platform, read via reflection; null when it can't be read
 * or isn't positive.
 */
internal object AndroidSdk {
    @Suppress("PrivateApi")
    @JvmField
    val sdkInt: Int? = try {
        // Off Android this class is missing, so the lookup throws and yields null.
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT")[null] as? Int
    } catch (e: Throwable) {
        null
    }?.takeIf { it > 0 }
}
