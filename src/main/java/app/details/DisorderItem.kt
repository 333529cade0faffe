/*
 * List row carrying one ResultDisorder, keyed by the item_disorder id.
 */
package app.details

import app.assessment.ResultDisorder
import app.discover.list.ListItem

class DisorderItem(val disorder: ResultDisorder) : ListItem(R.id.item_disorder)
