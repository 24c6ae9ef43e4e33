/*
 * Builds the repair inventory and keeps the player's cost in step with what it shows. open picks a
 * 9-slot single or 18-slot multi layout by the repairgui.multi permission and stores that choice
 * in a new RepairApi. update needs that entry, so it must follow open for the same player; it
 * shows the items and sets the cost.
 */
package gui;

import java.util.List;

import net.legamemc.repairgui.Main;
import net.legamemc.repairgui.RepairApi;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class setup {
	protected final Main plugin;
	
	public setup(Main plugin) {
		this.plugin = plugin;
	}
	
	public void open(Player p) {
		boolean multi = p.hasPermission("repairgui.multi");
		// Replaces any earlier entry, which resets the item, list and cost.
		plugin.repairApi.put(p.getUniqueId(), new RepairApi(multi));
		Inventory inv = plugin.getServer().createInventory(null, multi ? 18 : 9, multi ? plugin.multiGuiName : plugin.guiName);
		inv.setItem(0, multi ? multiAcceptButton(p) : acceptButton(p));
		inv.setItem(8, multi ? multiCancelButton(p) : cancelButton(p));
		p.openInventory(inv);
	}
	
	public void update(Player p, ItemStack item, List<ItemStack> list) {
		Inventory inv = p.getOpenInventory().getTopInventory();
		int count = 1;
		if (list == null) {
			inv.setItem(4, item);
		} else {
			// A tenth item runs past the inventory's end and throws.
			for (int i = 0; i < Math.max(9, list.size()); i++) {
				inv.setItem(9 + i, i < list.size() ? list.get(i) : null);
			}
			count = list.size();
		}
		// A null list means single mode with count 1. Both configured amounts scale by count and
		// are kept as strings: money 10.0 and level 5 with three items give "30.0" and "15".
		plugin.repairApi.get(p.getUniqueId()).setCost(new String[] {"" + plugin.getConfig().getDouble("repair-cost.money.amount") * count, "" + plugin.getConfig().getInt("repair-cost.level.amount") * count});
	}
	
	public ItemStack acceptButton(Player p) {
		return new ItemStack(Material.EMERALD_BLOCK, 1, (short) 0);
	}
	
	public ItemStack multiAcceptButton(Player p) {
		return acceptButton(p);
	}
	
	public ItemStack cancelButton(Player p) {
		return new ItemStack(Material.REDSTONE_BLOCK, 1, (short) 0);
	}
	
	public ItemStack multiCancelButton(Player p) {
		return cancelButton(p);
	}
}
