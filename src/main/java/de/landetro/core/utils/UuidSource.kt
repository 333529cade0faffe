/*
 * Supplies a new random version-4 UUID string on each call, as an injectable class.
 */
package de.landetro.core.utils

import java.util.UUID

import javax.inject.Inject

class UuidSource @Inject constructor() {

    fun provideUuid(): String {
        return UUID.randomUUID().toString()
    }
}
