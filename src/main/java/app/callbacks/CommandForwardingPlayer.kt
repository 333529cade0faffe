/*
 * Wraps a player and reports its available commands minus seek-to-previous and seek-to-next, so
 * anything reading the command set cannot offer those actions.
 */
package app.callbacks

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player

class CommandForwardingPlayer(player: Player) : ForwardingPlayer(player) {
    override fun getAvailableCommands(): Player.Commands {
        return super.getAvailableCommands().buildUpon()
            .remove(Player.COMMAND_SEEK_TO_PREVIOUS)
            .remove(Player.COMMAND_SEEK_TO_NEXT)
            .build()
    }
}
