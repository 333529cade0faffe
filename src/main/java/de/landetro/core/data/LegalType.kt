package de.landetro.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Abstract sealed class to define the legal type of tools used and declared.
 *
 * @property name Return the name as a [String]
 */
sealed class LegalType(val name: String) : Parcelable {

    /**
     * Subtypes are classes, not objects, so separate instances are never equal; match with is or
     * by name.
     */
    @Parcelize
    class AppsFlyer : LegalType("appsflyer")

    @Parcelize
    class Crashlytics : LegalType("crashlytics")

    @Parcelize
    class Batch : LegalType("batch")

    @Parcelize
    class Firebase : LegalType("firebase")

    @Parcelize
    class PrivacyPolicy : LegalType("privacy")

    @Parcelize
    class Terms : LegalType("terms")
}
