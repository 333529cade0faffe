package de.landetro.android

import de.landetro.android.testing.AndroidKeyStoreStandIn

/**
 * Robolectric runs this in place of the manifest's LandetroApplication (its Test<Name> rule): the same
 * application and start, with the host's stand-in for the Android Keystore installed first, since
 * the start injects the encrypted storage.
 */
open class TestLandetroApplication : LandetroApplication() {

    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        super.onCreate()
    }
}
