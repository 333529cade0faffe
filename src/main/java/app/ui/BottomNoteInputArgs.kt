/*
 * Holds a note and a hint for BottomNoteInputActivity and packs them into a launch Intent under
 * the ARGUMENT_NOTE and ARGUMENT_HINT extras. It gives value equality over both fields.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.util.StringUtils
import de.landetro.common.view.BottomNoteInputActivity

class BottomNoteInputArgs(public val note: String, public val hint: String) :
  IntentFactory {
  public override fun createIntent(activity: Context): Intent {
    val intent: Intent = Intent(activity, BottomNoteInputActivity::class.java)
    intent.putExtra("ARGUMENT_NOTE", this.note)
    intent.putExtra("ARGUMENT_HINT", this.hint)
    return intent
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || other !is BottomNoteInputArgs) {
      return false
    }
    val that: BottomNoteInputArgs = other
    if (this.note != that.note) {
      return false
    }
    if (this.hint != that.hint) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // Computed as note.hashCode() * 31 + hint.hashCode(), over the same two fields that equals
    // compares, so equal instances hash alike.
    var result: Int = this.note.hashCode()
    result = result * 31 + this.hint.hashCode()
    return result
  }

  /**
   * The text reads BottomNoteInputActivityArgs(note=..., hint=...).
   */
  public override fun toString(): String {
    return StringUtils.appendTwoStrings(
      StringBuilder("BottomNoteInputActivityArgs(note=").append(this.note).append(", hint="), this.hint,
      ")"
    )
  }
}
