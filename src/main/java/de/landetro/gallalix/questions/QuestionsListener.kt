package de.landetro.gallalix.questions

/**
 * The listener for communication about the questions progress.
 */
interface QuestionsListener {

    /** Use this to trigger the setup of the correct option. */
    fun setupCorrect(correctAvailable: Boolean)

    /** Increase the maximum of the progress bar. */
    fun increaseQuestionsProgressMax()

    /** Decrease the maximum of the progress bar. */
    fun decreaseQuestionsProgressMax()

    /** Set the progress bar. */
    fun setQuestionsProgress(progress: Int)
}
