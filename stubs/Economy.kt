// Stand-in for Vault's economy, with balances in memory.
package net.milkbowl.vault.economy

import java.util.UUID
import org.bukkit.entity.Player

class Economy {
	val balances = mutableMapOf<UUID, Double>()
	fun getBalance(player: Player) = balances[player.uniqueId] ?: 0.0
	fun withdrawPlayer(player: Player, amount: Double) = balances.set(player.uniqueId, getBalance(player) - amount)
}
