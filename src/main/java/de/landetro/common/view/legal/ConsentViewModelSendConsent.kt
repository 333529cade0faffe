/*
 * Posts the hash as consent and turns each emitted answer into a flag: true sets showFurtherInfos,
 * false sets writeError.
 */
package de.landetro.common.view.legal

import unnamed.AppLogger
import unnamed.ConsentViewModel
import unnamed.HashEntityParam

internal suspend fun ConsentViewModel.sendConsent() {
    AppLogger.log("save consent")
    repository.postConsent(HashEntityParam(hash)).collect { answer ->
        if (answer) {
            showFurtherInfos.value = true
        } else {
            writeError.value = true
        }
    }
}
