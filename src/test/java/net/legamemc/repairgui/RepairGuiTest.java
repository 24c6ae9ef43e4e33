/*
 * Drives a full single-item repair through the stub server: it enables the plug-in from
 * plugin.yml, right-clicks an anvil, picks the damaged sword from inventory slot 0 and presses
 * accept twice.
 */
package net.legamemc.repairgui;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class RepairGuiTest {
	@Test
	public void acceptChargesLevelsAndGivesTheToolBackRepaired() throws Exception {
		Server server = new Server();
		server.enable(Files.createTempDirectory("repair").toFile());
		Player p = new Player(server);
		ItemStack tool = new ItemStack(Material.DIAMOND_SWORD, 1, (short) 30);
		p.getInventory().setItem(0, tool);
		server.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.ANVIL, p.getLocation())));
		server.callEvent(new InventoryClickEvent(p, p.getInventory(), 0));
		InventoryClickEvent accept = new InventoryClickEvent(p, p.getOpenInventory().getTopInventory(), 0);
		server.callEvent(accept);
		// The test expects the first accept, at level 0, to leave the sword shown in slot 4.
		assertSame(tool, accept.getClickedInventory().getItem(4));
		p.setLevel(5);
		// The same event object is reused here. At level 5, accept must take all five levels and
		// return the sword with durability 0.
		server.callEvent(accept);
		assertEquals(0, p.getLevel());
		assertSame(tool, p.getInventory().getItem(0));
		assertEquals(0, tool.getDurability());
	}
}
