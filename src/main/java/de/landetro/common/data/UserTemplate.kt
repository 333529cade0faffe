/*
 * Lists user templates. templateId gives CRISIS_BOT and RESULT_AFTER_NEXT_BLOCK their own ids,
 * while both onboarding variants share the else fallback.
 */
package de.landetro.common.data

enum class UserTemplate {
    WITH_ONBOARDING,
    SKIP_ONBOARDING,
    CRISIS_BOT,
    RESULT_AFTER_NEXT_BLOCK;

    fun templateId() =
        when (this) {
            CRISIS_BOT -> "crisis_bot"
            RESULT_AFTER_NEXT_BLOCK -> "result_after_answer"
            else -> ""
        }
}
