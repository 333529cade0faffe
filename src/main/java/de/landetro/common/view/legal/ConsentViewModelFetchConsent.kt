/*
 * Collects the consent flow and stores every emitted value in acceptedDataConsent.
 */
package de.landetro.common.view.legal

import unnamed.ConsentViewModel

internal suspend fun ConsentViewModel.fetchConsent() =
    repository.getConsent(true).collect { consent -> acceptedDataConsent.value = consent }
