/*
 * Event model carrying the time sent by DateClickListener in any non-zero mode.
 */
package gallalix.items

import common.model.ItemModel
import org.joda.time.DateTime

class TimeSelectedEvent(val time: DateTime) : ItemModel()
