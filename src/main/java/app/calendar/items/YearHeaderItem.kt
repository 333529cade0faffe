/*
 * List header entry that carries only the year text it shows.
 */
package app.calendar.items

import app.discover.list.ListItem

class YearHeaderItem(val year: String) : ListItem(2131362608)
