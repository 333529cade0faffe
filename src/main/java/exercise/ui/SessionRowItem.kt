/*
 * A list row wrapping a SessionModel, keyed by R.id.item_exercise_session.
 */
package exercise.ui

import app.discover.list.ListItem
import de.landetro.exercise.data.SessionModel

class SessionRowItem(
    val session: SessionModel
) : ListItem(R.id.item_exercise_session)
