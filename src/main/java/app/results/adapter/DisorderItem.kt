/*
 * Wraps one result disorder as a list entry with its own fixed ListItem id.
 */
package app.results.adapter

import app.assessment.ResultDisorder
import app.discover.list.ListItem

class DisorderItem(val disorder: ResultDisorder) : ListItem(2131362499)
