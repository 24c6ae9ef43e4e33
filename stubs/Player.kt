// Stand-in for the Bukkit API: a player on the stand-in server.
package org.bukkit.entity

import java.util.UUID
import org.bukkit.*
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.inventory.*

class Player(private val server: Server) {
	val uniqueId: UUID = UUID.randomUUID()
	val inventory = Inventory(36, "inventory")
	val permissions = mutableSetOf<String>()
	var level = 0
	// Null when nothing is open; Bukkit then returns the player's own inventory view.
	var openInventory: InventoryView? = null
	val location = Location(World("world"), 0.0, 0.0, 0.0)

	fun hasPermission(permission: String) = permission in permissions
	fun openInventory(inventory: Inventory) { openInventory = InventoryView(inventory) }
	fun closeInventory() {
		if (openInventory == null) return
		openInventory = null
		server.callEvent(InventoryCloseEvent(this))
	}
	fun sendMessage(message: String) = println("message: $message")
	fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) = println("sound: $sound")
}
