/*
 * Drives a player's open repair GUI from their session in plugin.repairApi, keyed by UUID. While a
 * session exists, every click is cancelled. Clicks in the player's own inventory move a damaged
 * item into the session, and clicks in the GUI take items back out, accept or cancel. Closing the
 * inventory ends the session and returns every held item.
 */
package event;

import gui.setup;

import java.util.List;

import net.legamemc.repairgui.Main;
import net.legamemc.repairgui.RepairApi;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class RepairGuiEvent implements Listener {
	protected final Main plugin;
	private setup setup;
	
	public RepairGuiEvent(Main plugin) {
		this.plugin = plugin;
		setup = new setup(this.plugin);
	}
	
	@EventHandler
	public void onPutItem(InventoryClickEvent e) {
		Inventory inv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		if (inv==null) {
			return;
		}
		if (plugin.repairApi.containsKey(p.getUniqueId())) {
			e.setCancelled(true);
			ItemStack item = e.getCurrentItem();
			ItemStack playerItem = plugin.repairApi.get(p.getUniqueId()).getItem();
			List<ItemStack> playerItemList = plugin.repairApi.get(p.getUniqueId()).getItemList();
			// Clicks in the GUI, recognised by its title, never place items; any other clicked
			// inventory is treated as the player's own.
			if (inv.getName().equals(plugin.guiName) || inv.getName().equals(plugin.multiGuiName)) {
				if (plugin.repairApi.get(p.getUniqueId()).isMultiRepair() && playerItemList.contains(item)) {
					inv.setItem(e.getSlot(), null);
					p.getInventory().addItem(item);
					playerItemList.remove(item);
					plugin.repairApi.get(p.getUniqueId()).updateItemList(playerItemList);
					setup.update(p, item, playerItemList);
					return;
				}
				try {
					if (item.equals(setup.acceptButton(p)) || item.equals(setup.multiAcceptButton(p))) {
						// getCost() holds money at index 0 and level at index 1, as strings; a
						// player at level 30 with a level cost of 5 drops to 25 when level cost is
						// enabled.
						int levelCost = Integer.parseInt(plugin.repairApi.get(p.getUniqueId()).getCost()[1]);
						double moneyCost = Double.parseDouble(plugin.repairApi.get(p.getUniqueId()).getCost()[0]);
						if (p.getLevel()<levelCost && plugin.getConfig().getBoolean("repair-cost.level.enable")) {
							p.sendMessage(plugin.notEnoughLevel());
							return;
						} else if (Main.getMoney(p)<moneyCost && plugin.getConfig().getBoolean("repair-cost.money.enable")) {
							p.sendMessage(plugin.notEnoughMoney());
							return;
						}
						if (plugin.getConfig().getBoolean("repair-cost.level.enable")) p.setLevel(p.getLevel()-levelCost);
						if (plugin.getConfig().getBoolean("repair-cost.money.enable")) Main.econ.withdrawPlayer(p, moneyCost);
						if (plugin.repairApi.get(p.getUniqueId()).isMultiRepair()) {
							for (int i=0;i<playerItemList.size(); i++) {
								playerItemList.get(i).setDurability((short) 0);
								plugin.playSound(p);
							}
							// Closing fires onClose, which removes the session and hands its items
							// back to the player.
							p.closeInventory();
							return;
						} else {
							plugin.repairApi.get(p.getUniqueId()).getItem().setDurability((short) 0);
							p.closeInventory();
							return;
						}
					} else if (item.equals(setup.cancelButton(p)) || item.equals(setup.multiCancelButton(p))) {
						p.closeInventory();
						return;
					}
				} catch(NullPointerException e1) {
					return;
				}
				return;
			}
			// Only unstackable, damaged, non-air single items may enter; an undamaged sword
			// (durability 0) is ignored.
			if (item.getMaxStackSize()>1 || item.getDurability()==0 || item.getType().equals(Material.AIR) || item.getAmount()>1) {
				return;
			}
			if (!plugin.repairApi.get(p.getUniqueId()).isMultiRepair()) {
				if (playerItem==null) {
					plugin.repairApi.get(p.getUniqueId()).setItem(item);
					setup.update(p, item, null);
					p.getInventory().setItem(e.getSlot(), null);
					return;
				} else {
					// The previously held item goes back to the player before the new one takes
					// its place in the session.
					p.getInventory().setItem(e.getSlot(), null);
					p.getInventory().addItem(playerItem);
					plugin.repairApi.get(p.getUniqueId()).setItem(item);
					setup.update(p, item, null);
					return;
				}
			} else {
				try {
					playerItemList.add(item);
					setup.update(p, item, playerItemList);
				} catch(IndexOutOfBoundsException c){
					playerItemList.remove(item);
					return;
				}
				plugin.repairApi.get(p.getUniqueId()).updateItemList(playerItemList);
				p.getInventory().setItem(e.getSlot(), null);
			}
		}
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		RepairApi api = plugin.repairApi.remove(e.getPlayer().getUniqueId());
		if (api == null) {
			return;
		}
		if (api.getItem() != null) e.getPlayer().getInventory().addItem(api.getItem());
		for (ItemStack item : api.getItemList()) e.getPlayer().getInventory().addItem(item);
	}
}
