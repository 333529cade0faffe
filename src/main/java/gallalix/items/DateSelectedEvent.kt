/*
 * Event model carrying the date sent when DateClickListener runs in mode 0.
 */
package gallalix.items

import common.model.ItemModel
import org.joda.time.DateTime

class DateSelectedEvent(val date: DateTime) : ItemModel()
