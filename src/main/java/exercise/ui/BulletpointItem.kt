/*
 * Wraps a Bulletpoint as a list entry that passes a fixed integer to ListItem.
 */
package exercise.ui

import app.discover.list.ListItem

class BulletpointItem(val model: Bulletpoint) :
    ListItem(2131361959)
