// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.block.Action

class PlayerInteractEvent(val player: Player, val action: Action, val clickedBlock: Block?) {
	/**
	 * A plain flag in this stub, unlike Bukkit, where cancelling denies both the block and item
	 * use.
	 */
	var isCancelled = false
}
