/*
 * List item that wraps a NestedCourse and is titled by the course id.
 */
package swipe

import app.course.NestedCourse

import app.discover.list.ListItem

class SwipeItem(val model: NestedCourse): ListItem(2131362440) {

    override fun getTitle(): String {
        return model.id
    }
}
