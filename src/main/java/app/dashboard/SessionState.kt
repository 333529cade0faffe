/*
 * A session snapshot: optional current question block, mood entries and next block, plus a restart
 * flag.
 */
package app.dashboard

import Q5.b_2

data class SessionState(
    @b_2("current_block")
    val currentBlock: QuestionBlock?,
    @b_2("moods")
    val moods: List<MoodEntry>?,
    @b_2("next_block")
    val nextBlock: NextBlock?,
    @b_2("session_restarted")
    val sessionRestarted: Boolean
) {
    override fun toString() = "$currentBlock-$moods-$nextBlock-$sessionRestarted"
}
