package de.landetro.common.view

import android.os.Bundle
import app.clicks.ClickDispatcher
import app.ui.BottomNoteInputArgs
import app.ui.NetworkAwareActivity
import args.ArgumentsLoader
import commonbinding.BottomNoteInputBinding
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.R

@AndroidEntryPoint
class BottomNoteInputActivity : Hilt_BottomNoteInputActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { BottomNoteInputBinding.inflate(layoutInflater) }

    private val arguments: BottomNoteInputArgs by lazy(ArgumentsLoader(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the lazy binding inflates at setContentView, so the views pick
        // it up.
        setTheme(R.style.AppTheme_Default)

        setContentView(binding.root)

        binding.input.hint = arguments.hint

        // An empty note leaves the hint visible. A non-empty note puts the cursor at its end.
        if (arguments.note.isNotEmpty()) {
            binding.input.setText(arguments.note)
            binding.input.setSelection(binding.input.text?.length ?: 0)
        }

        binding.save.setOnClickListener(ClickDispatcher(this, 26))
    }
}
