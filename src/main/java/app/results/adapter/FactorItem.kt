/*
 * Wraps one result factor as a list entry with its own fixed ListItem id.
 */
package app.results.adapter

import app.assessment.ResultFactor
import app.discover.list.ListItem

class FactorItem(val factor: ResultFactor) : ListItem(2131362500)
