package de.landetro.treatment.data

import de.landetro.common.data.manager.CommonManager
import javax.inject.Inject

class TreatmentManager @Inject constructor(private val commonManager: CommonManager) {

    /**
     * This returns null when the key is absent, and a non-String value under it throws
     * ClassCastException.
     */
    fun therapyCoursesId() =
        commonManager.getAppConfig()[THERAPY_COURSES]

    fun findPractitionerCoursesId() =
        commonManager.getAppConfig()[FIND_PRACTITIONER_COURSES]
}
