/*
 * Binds the dashboard's journal card, which shows one of three blocks: a current question, a
 * session-reset prompt or a next-question preview. bind first sets the loading and error views and
 * the blocks' visibility from the item state. It then configures the error view and the blocks and
 * wires their clicks to DashboardItemClickListener callbacks. The listener is cast at each click,
 * so a listener of the wrong type fails on click, or during bind when openQuestion is set.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.data.api.ErrorType
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemJournalWidgetBinding
import de.landetro.dashboard.extensions.toQuestions
import de.landetro.dashboard.model.CurrentBlock
import de.landetro.dashboard.model.JournalDetails
import de.landetro.dashboard.model.NextBlock
import de.landetro.dashboard.model.WidgetType
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class JournalWidgetViewHolder(val binding: ItemJournalWidgetBinding) :
    BaseViewHolder<JournalWidgetItem>(binding.root) {

    override fun bind(model: JournalWidgetItem, clickListener: ItemClickListener) {
        val journal = model.journalDetails

        binding.loading.handleVisibility(model.isLoading)
        binding.errorView.handleVisibility(model.errorType != null)

        // Visibility is decided here, before configuring, and does not depend on whether
        // configuring happens.
        handleQuestionBlockVisibility(binding, journal, model.errorType, model.isLoading)
        setErrorView(binding, model.errorType, clickListener)
        // With a null currentBlock, nothing is reconfigured; both question views are hidden in
        // that case anyway.
        setQuestionBlock(binding, journal?.currentBlock, model.openQuestion, clickListener)
        setNextQuestionBlock(binding, journal?.nextBlock, clickListener)

        binding.journalCardTitle.setText(WidgetType.JOURNAL.title())
        // The "headline" and "card" arguments tell the history callback which view opened it.
        binding.journalCardTitle.setOnClickListener {
            (clickListener as DashboardItemClickListener).onHistoryCardClicked("headline")
        }
    }

    private fun setQuestionBlock(
        binding: ItemJournalWidgetBinding,
        currentBlock: CurrentBlock? = null,
        openQuestion: Boolean = false,
        clickListener: ItemClickListener
    ) = currentBlock?.let {
        // Fires the answer callback during bind with yesClicked null, as if the block were tapped,
        // and repeats on every rebind while the flag stays true.
        if (openQuestion) answerListener(clickListener as DashboardItemClickListener, it)

        binding.questionBlock.apply {
            configure(it)
            // Tapping the block body reports no answer (null), while the yes and no buttons report
            // true and false.
            setOnClickListener { _ -> answerListener(clickListener as DashboardItemClickListener, it) }
            answeredYes { answerListener(clickListener as DashboardItemClickListener, it, true) }
            answeredNo { answerListener(clickListener as DashboardItemClickListener, it, false) }
        }

        // Reports the same block's questions with isSessionReset true and no yes/no answer.
        binding.sessionReset.button {
            answerListener(clickListener as DashboardItemClickListener, it, isSessionReset = true)
        }
    }

    private fun setNextQuestionBlock(
        binding: ItemJournalWidgetBinding,
        nextBlock: NextBlock? = null,
        clickListener: ItemClickListener
    ) {
        binding.nextQuestionBlock.apply {
            // nextBlock may be null here and is passed through unchanged.
            configure(nextBlock, WidgetType.JOURNAL)
            seeAllAnswers { (clickListener as DashboardItemClickListener).onHistoryCardClicked("card") }
        }
    }

    private fun answerListener(
        listener: DashboardItemClickListener,
        currentBlock: CurrentBlock,
        yesClicked: Boolean? = null,
        isSessionReset: Boolean = false
    ) {
        // The block is converted to questions at click time, using the block captured when the
        // view was bound.
        listener.onAnswerClicked(currentBlock.toQuestions(), yesClicked, isSessionReset)
    }

    private fun handleQuestionBlockVisibility(
        binding: ItemJournalWidgetBinding,
        journalDetails: JournalDetails?,
        errorType: ErrorType?,
        isLoading: Boolean
    ) {
        // Example: with isLoading true, all three blocks are hidden, even when journal details are
        // present.
        val noErrorOrLoading = errorType == null && !isLoading

        // The question block and the session-reset view are mutually exclusive, chosen by
        // isSessionReset.
        binding.questionBlock.handleVisibility(
            journalDetails?.currentBlock != null &&
                !journalDetails.isSessionReset && noErrorOrLoading
        )

        binding.sessionReset.handleVisibility(
            journalDetails?.currentBlock != null &&
                journalDetails.isSessionReset && noErrorOrLoading
        )

        // Example: details with a null currentBlock, no error and not loading show only the
        // next-question block.
        binding.nextQuestionBlock.handleVisibility(
            journalDetails?.currentBlock == null &&
                noErrorOrLoading
        )
    }

    /**
     * Only configures the error view; its visibility is set in bind.
     */
    private fun setErrorView(
        binding: ItemJournalWidgetBinding,
        errorType: ErrorType?,
        clickListener: ItemClickListener
    ) = errorType?.let {
        binding.errorView.apply {
            configure(R.string.journal_error_message)
            retry { (clickListener as DashboardItemClickListener).onRetryClicked() }
        }
    }
}
