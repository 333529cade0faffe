/*
 * Kinds of feedback popup; FeedbackPopup parcels them by constant name and reads them back through
 * valueOf.
 */
package app.gallalix

enum class FeedbackPopupType {
    @Q5.b_2("first_missed_block")
    FIRST_MISSED_BLOCK,
    @Q5.b_2("motivation")
    MOTIVATION,
    @Q5.b_2("crisis_chat_bot")
    CRISIS_CHAT_BOT,
    @Q5.b_2("finished_block")
    FINISHED_BLOCK,
    @Q5.b_2("results_generation")
    RESULTS_GENERATION
}
