/*
 * Wraps one result data object as a list entry with its own fixed ListItem id.
 */
package app.results.adapter

import app.assessment.ResultData
import app.discover.list.ListItem

class ResultDataItem(val data: ResultData) : ListItem(2131362504)
