package de.landetro.onboarding.insightrecommendation

import unnamed.OnboardingResultCollector

/**
 * Posts the selected course and collects the result.
 */
internal suspend fun MeldaRexRecommendationViewModel.postSelectedCourse(courseId: String) {
    // Suspends until the selection flow completes, passing each result to the collector.
    gallalixRepository.selectCourse(courseId)
        .collect(OnboardingResultCollector(this, 0))
}
