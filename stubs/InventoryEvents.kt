// Stand-in for the Bukkit API.
package org.bukkit.event.inventory

import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.inventory.*

class InventoryClickEvent(val whoClicked: Player, val clickedInventory: Inventory?, val slot: Int) {
	var isCancelled = false
	val currentItem get() = clickedInventory?.getItem(slot) ?: ItemStack(Material.AIR, 0, 0)
}

/**
 * Bukkit's version takes an InventoryView, not a Player.
 */
class InventoryCloseEvent(val player: Player)
