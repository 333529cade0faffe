/*
 * A MonthsCalendarState that carries a list of selected indexes.
 */
package app.calendar2

class SelectedIndexes(val indexes: ArrayList<Int>) : MonthsCalendarState()
