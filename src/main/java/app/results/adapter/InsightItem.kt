/*
 * Wraps one insight as a list entry with its own fixed ListItem id.
 */
package app.results.adapter

import app.discover.list.ListItem
import insight.Insight

class InsightItem(val insight: Insight) : ListItem(2131362505)
