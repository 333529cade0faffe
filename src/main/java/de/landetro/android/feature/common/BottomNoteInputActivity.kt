/*
 * Shows one note field, prefilled from the launching intent, and returns its trimmed text to the
 * caller under NOTE_EXTRA when save is tapped.
 */
package de.landetro.android.feature.common

import android.content.Intent
import android.os.Bundle
import cd.BottomNoteInputBinding
import de.landetro.android.feature.base.BaseActivity
import gd.FeedbackInputDialog
import kotlin.LazyThreadSafetyMode.NONE

class BottomNoteInputActivity : BaseActivity() {

    private val args by lazy { FeedbackInputDialog.fromIntent(intent) }
    private val binding by lazy(NONE) { BottomNoteInputBinding.inflate(layoutInflater) }

    /**
     * Only this path sets a result, so leaving any other way returns RESULT_CANCELED with no note.
     */
    private fun saveNoteAndFinish() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("NOTE_EXTRA", binding.noteInput.text.toString().trim())
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            noteInput.hint = args.hint
        }

        if (args.text.isNotEmpty()) {
            binding.noteInput.apply {
                setText(args.text)
                // Places the cursor after the prefilled text so typing continues at its end.
                setSelection(text?.length ?: 0)
            }
        }

        binding.saveButton.setOnClickListener {
            saveNoteAndFinish()
        }
    }
}
