/*
 * List item wrapping a SectionModel, passing R.id.churn_offer to ListItem.
 */
package app.offers.ui

import app.course.SectionModel
import app.discover.list.ListItem

class WeldeDexItem(val model: SectionModel) : ListItem(R.id.churn_offer)
