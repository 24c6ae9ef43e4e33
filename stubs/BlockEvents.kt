// Stand-in for the Bukkit API.
package org.bukkit.event.block

import org.bukkit.block.Block
import org.bukkit.entity.Player

/**
 * Lacks Bukkit's air-click and PHYSICAL actions.
 */
enum class Action { LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK }

class BlockPlaceEvent(val block: Block, val player: Player)

class BlockBreakEvent(val block: Block, val player: Player)
