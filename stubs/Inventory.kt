// Stand-in for the Bukkit API.
package org.bukkit.inventory

import org.bukkit.Material

data class ItemStack(val type: Material, val amount: Int, var durability: Short) {
	val maxStackSize get() = type.maxStackSize
}

class Inventory(size: Int, val name: String) {
	private val slots = arrayOfNulls<ItemStack>(size)
	fun getItem(slot: Int) = slots[slot]
	fun setItem(slot: Int, item: ItemStack?) = slots.set(slot, item)
	/**
	 * No stacking, and a full inventory throws, unlike Bukkit.
	 */
	fun addItem(item: ItemStack) = slots.set(slots.indexOf(null), item)
}

class InventoryView(val topInventory: Inventory)
