/*
 * Lets the user edit a note prefilled from the launch arguments and, when the close label is
 * pressed, returns the trimmed text to the caller under GALLALIX_NOTE_EXTRA with RESULT_OK.
 */
package de.landetro.android.feature.gallalix.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import de.landetro.android.AppIds.ViewIds
import de.landetro.android.R
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.style
import de.landetro.core.style.LandetroTypeface

class GallalixThoughtActivity : BaseActivity() {

    /**
     * Parsed from the intent on first access, which happens in onCreate.
     */
    private val args by lazy { GallalixThoughtActivityArgs.fromIntent(intent) }

    // Nothing to inject here
    override fun injectDependencies() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallalix_thought)
        findViewById<AppCompatTextView>(ViewIds.close).style(LandetroTypeface.DEMI_BOLD)
        findViewById<AppCompatEditText>(ViewIds.noteInput).style(LandetroTypeface.BODY)
        findViewById<AppCompatEditText>(ViewIds.noteInput).setText(args.note)
        findViewById<AppCompatTextView>(ViewIds.close).setOnClickListener {
            submitNote()
        }
    }

    private fun submitNote() {
        val intent = Intent()
        // Trimming drops surrounding whitespace, so "  hi " returns "hi" and blank input returns
        // an empty string.
        val value = findViewById<AppCompatEditText>(ViewIds.noteInput).text.toString().trim()
        intent.putExtra("GALLALIX_NOTE_EXTRA", value)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
