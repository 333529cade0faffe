/*
 * Carries a note and hint to BottomNoteInputActivity as intent extras and reads them back.
 */
package de.landetro.common.view

import android.content.Context
import android.content.Intent

data class BottomNoteInputActivityArgs(val note: String, val hint: String) : ActivityArgs {

    override fun intent(activity: Context) = Intent(activity, BottomNoteInputActivity::class.java).apply {
        putExtra("ARGUMENT_NOTE", note)
        putExtra("ARGUMENT_HINT", hint)
    }

    companion object {
        /**
         * Missing extras become empty strings through orEmpty, so reading back an intent built by
         * intent() yields equal args.
         */
        fun deserializeFrom(intent: Intent) = BottomNoteInputActivityArgs(
            note = intent.getStringExtra("ARGUMENT_NOTE").orEmpty(),
            hint = intent.getStringExtra("ARGUMENT_HINT").orEmpty()
        )
    }
}
