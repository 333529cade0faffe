/*
 * Note editor that shows the caller's hint and existing note from BottomNoteInputActivityArgs.
 * Pressing save returns the trimmed text to the caller.
 */
package de.landetro.common.view

import android.content.Intent
import android.os.Bundle
import de.landetro.common.databinding.BottomNoteInputBinding
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.R

@AndroidEntryPoint
class BottomNoteInputActivity : Hilt_BottomNoteInputActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { BottomNoteInputBinding.inflate(layoutInflater) }

    private val arguments: BottomNoteInputActivityArgs by lazy(LazyThreadSafetyMode.NONE) { BottomNoteInputActivityArgs.deserializeFrom(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView, so the layout is inflated with it.
        setTheme(R.style.AppTheme_Default)

        setContentView(binding.root)

        binding.input.hint = arguments.hint

        // An empty note leaves the field blank, so the hint stays visible.
        if (arguments.note.isNotEmpty()) {
            binding.input.setText(arguments.note)
            // This puts the cursor after the prefilled text, ready for the user to append to it.
            binding.input.setSelection(binding.input.text?.length ?: 0)
        }

        binding.save.setOnClickListener {
            // The note goes back under NOTE_EXTRA with RESULT_OK; leaving without saving keeps
            // the cancelled result.
            setResult(RESULT_OK, Intent().putExtra("NOTE_EXTRA", binding.input.text.toString().trim()))
            finish()
        }
    }
}
