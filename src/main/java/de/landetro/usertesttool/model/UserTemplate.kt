/*
 * Five user templates; their declaration order fixes each constant's ordinal.
 */
package de.landetro.usertesttool.model

enum class UserTemplate {
    WITH_ONBOARDING,
    WITHOUT_ONBOARDING_QUESTIONS,
    SKIP_ONBOARDING,
    CRISIS_BOT,
    RESULT_AFTER_NEXT_BLOCK
}
