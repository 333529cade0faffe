/*
 * Tags Crashlytics reports with the user id, both as the user identifier and as the identity_code
 * key, and with a language key.
 */
package de.landetro.thirdpartytracking

import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseCrashlyticsUtils {

    fun configureCrashlytics(userId: String, language: String) = FirebaseCrashlytics.getInstance().run {
        setUserId(userId)
        setCustomKey("identity_code", userId)
        setCustomKey("language", language)
        Unit
    }

}
