package de.landetro.common.data

/**
 * Progress values do not follow declaration order, and INSIGHT carries -1.
 */
enum class OnboardingStep(val progress: Int) {
    /**
     * Start onboarding
     */
    START(0),
    /**
     * Question + Intro
     */
    QUESTIONS_INTRODUCTION(3),
    /**
     * Push Notifications
     */
    NOTIFICATIONS(7),
    /**
     * Account Creation
     */
    ACCOUNT_CREATION(2),
    /**
     * Insight screen.
     */
    INSIGHT(-1),
}
