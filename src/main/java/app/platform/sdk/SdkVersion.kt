package app.platform.sdk

internal object SdkVersion {
    /** Build.VERSION.SDK_INT read by reflection; null when it can't be read or isn't positive. */
    val sdkInt: Int? =
        runCatching {
            // A missing class or field is caught by runCatching and yields null instead of
            // throwing.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
        }.getOrNull()?.takeIf { it is Int }?.let { it as Int? }?.takeIf { it > 0 }
}
