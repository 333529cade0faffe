/*
 * Holds one shared AuthApi reference, which is assigned after injection.
 */
package de.landetro.core.data.api.authentication

import de.landetro.core.data.api.AuthApi

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LandetroAuthApiHolder @Inject constructor() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * LandetroAuthenticator catches.
     */
    lateinit var service: AuthApi
}
