/*
 * Plugin entry point holding state shared with the rest of the program: the per-player RepairApi
 * map keyed by UUID, the anvil.yml data, the two inventory titles and the economy. onEnable must
 * run first. It writes the default config, loads anvil.yml and the economy, and then registers the
 * two listeners.
 */
package net.legamemc.repairgui;

import event.Anvil;
import event.RepairGuiEvent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Economy econ;
	public HashMap<UUID, RepairApi> repairApi = new HashMap<>();
	public YamlConfiguration anvilData;
	public String guiName = "Repair";
	public String multiGuiName = "Multi Repair";
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		anvilData = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "anvil.yml"));
		// Null when no Economy service is registered, and getMoney then reports 0.
		econ = getServer().getServicesManager().load(Economy.class);
		getServer().getPluginManager().registerEvents(new Anvil(this), this);
		getServer().getPluginManager().registerEvents(new RepairGuiEvent(this), this);
	}
	
	public void saveAnvilData(List<String> list) {
		anvilData.set("Anvil", list);
		try {
			// A failed write is only printed, so the list set above and the file can differ.
			anvilData.save(new File(getDataFolder(), "anvil.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static double getMoney(Player p) {
		return econ == null ? 0 : econ.getBalance(p);
	}
	
	public String notEnoughLevel() {
		return "You do not have enough levels.";
	}
	
	public String notEnoughMoney() {
		return "You do not have enough money.";
	}
	
	public void playSound(Player p) {
		p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1, 1);
	}
}
