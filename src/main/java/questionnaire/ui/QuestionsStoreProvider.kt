/*
 * Returns the hosting activity's view-model store (kind 0), its creation extras (kind 1) or
 * otherwise its provider factory. requireActivity throws if the fragment is not attached.
 */
package questionnaire.ui

import de.landetro.gallalix.questions.QuestionsFragment

class QuestionsStoreProvider(private val fragment: QuestionsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
