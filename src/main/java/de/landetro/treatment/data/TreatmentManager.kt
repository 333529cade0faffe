package de.landetro.treatment.data

import de.landetro.common.data.manager.CommonManager
import javax.inject.Inject

class TreatmentManager @Inject constructor(private val commonManager: CommonManager) {

    /**
     * This returns null when the key is absent, and a non-String value makes the cast throw.
     */
    fun therapyCoursesId() =
        commonManager.getAppConfig()[THERAPY_COURSES] as String?

    fun findPractitionerCoursesId() =
        commonManager.getAppConfig()[FIND_PRACTITIONER_COURSES] as String?
}
