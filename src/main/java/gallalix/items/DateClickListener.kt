/*
 * Forwards a view click to the listener, cast to DateMoodListener: mode 0 sends a
 * DateSelectedEvent carrying time, and any other mode sends a TimeSelectedEvent.
 */
package gallalix.items

import android.view.View
import app.discover.list.ClickListener
import de.landetro.gallalix.gallalix.adapter.listeners.DateMoodListener
import org.joda.time.DateTime

class DateClickListener(
    val listener: ClickListener,
    val time: DateTime,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> (listener as DateMoodListener).onDateMoodItemClicked(DateSelectedEvent(time))
            else -> (listener as DateMoodListener).onDateMoodItemClicked(TimeSelectedEvent(time))
        }
    }
}
