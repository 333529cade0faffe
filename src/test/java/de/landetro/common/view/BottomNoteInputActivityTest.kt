/*
 * Opens BottomNoteInputActivity with two empty args, types a note padded with spaces and clicks
 * save. It then reads the activity's result code and result intent through its Robolectric shadow.
 */
package de.landetro.common.view

import android.app.Activity
import android.widget.EditText
import de.landetro.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The note input hands the typed note, trimmed, back to the screen that asked for it. */
@RunWith(RobolectricTestRunner::class)
class BottomNoteInputActivityTest {

    @Test
    fun savingReturnsTheTrimmedNote() {
        val intent = BottomNoteInputActivityArgs("", "").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(BottomNoteInputActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.input)!!.setText("  slept well  ")
        activity.findViewById<android.view.View>(R.id.save)!!.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The note comes back under the NOTE_EXTRA key with both ends trimmed: "  slept well  "
        // becomes "slept well", and the inner space stays.
        assertEquals("slept well", result.resultIntent.getStringExtra("NOTE_EXTRA"))
    }
}
