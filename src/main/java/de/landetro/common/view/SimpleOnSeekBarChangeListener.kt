/*
 * Implements all three SeekBar callbacks as empty methods, so subclasses override only the
 * callbacks they need.
 */
package de.landetro.common.view

import android.widget.SeekBar

@Suppress("EmptyMethod")
open class SimpleOnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
