/*
 * Opens the repair GUI when a player right-clicks an anvil, and keeps a list of block location
 * keys in the plugin's anvil data under "Anvil". Placing a block with the repairgui.admin.anvil
 * permission adds its key, and breaking it removes the key. When Only-Admin-Anvil is set, onClick
 * opens the GUI only for anvils whose key is on that list.
 */
package event;

import gui.setup;

import java.util.List;

import net.legamemc.repairgui.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Anvil implements Listener {
	protected final Main plugin;
	public setup setup; 
	public Anvil(Main plugin) {
		this.plugin = plugin;
		setup = new setup(this.plugin);
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		if (e.getClickedBlock() == null) {
			return;
		}
		// Any action except a left click on the block qualifies, and only while Open-GUI.anvil is
		// true; cancelling the event keeps the normal anvil screen from opening in place of the
		// GUI.
		if (e.getClickedBlock().getType().equals(Material.ANVIL) && !e.getAction().equals(Action.LEFT_CLICK_BLOCK) && plugin.getConfig().getBoolean("Open-GUI.anvil")) {
			if (!plugin.getConfig().getBoolean("Only-Admin-Anvil")) {
				e.setCancelled(true);
				setup.open(e.getPlayer());
			} else {
				if (anvilLocationList().contains(location(e.getClickedBlock()))) {
					e.setCancelled(true);
					setup.open(e.getPlayer());
				}
			}
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (e.getPlayer().hasPermission("repairgui.admin.anvil")) {
			List<String> list = plugin.anvilData.getStringList("Anvil");
			list.add(location(e.getBlock()));
			plugin.saveAnvilData(list);
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		// The key is removed if the breaker has the admin permission or the key is already listed;
		// List.remove drops only the first matching entry.
		if (e.getPlayer().hasPermission("repairgui.admin.anvil") || anvilLocationList().contains(location(e.getBlock()))) {
			List<String> list = plugin.anvilData.getStringList("Anvil");
			list.remove(location(e.getBlock()));
			plugin.saveAnvilData(list);
		}
	}
	// Key stored in the anvil data: "<world> <x> <y> <z>"
	private String location(Block b) {
		Location loc = b.getLocation();
		// getX, getY and getZ return doubles, so a block at 10, 64, -3 in "world" gives "world
		// 10.0 64.0 -3.0"; all three handlers build keys this way, so they match.
		return loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ();
	}
	private List<String> anvilLocationList() {
		return plugin.anvilData.getStringList("Anvil");
	}
}
