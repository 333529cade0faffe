/*
 * Declares the data operations the main feature's use cases call: user sync, universal link
 * lookup, and setting and reading the security popup flag, each returned as an Observable.
 */
package de.landetro.android.feature.main.domain.repository

import de.landetro.android.feature.main.data.UniversalLink
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.PersonalConfiguration

import io.reactivex.rxjava3.core.Observable

interface MainRepository {

    fun syncUser(request: PersonalConfigurationRequest): Observable<PersonalConfiguration>

    fun universalLink(id: String): Observable<UniversalLink>

    fun setSecurityPopupShown(): Observable<Void>

    fun wasSecurityPopupShown(): Observable<Boolean>
}
