/*
 * Qualifier choosing which SharedPreferences instance is injected into
 * SafeSharedPreferencesStorage, kept at runtime.
 */
package de.landetro.core.data.safestorage

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class EncryptedStorageQualifier
