/*
 * List header entry carrying a month's display name, its number and its year.
 */
package app.calendar.items

import app.discover.list.ListItem

class MonthHeaderItem(val month: String, val monthNumber: Int, val year: String) :
    ListItem(2131362607)
