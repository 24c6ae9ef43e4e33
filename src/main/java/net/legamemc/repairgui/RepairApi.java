/*
 * Per-player repair state: a multi flag fixed at creation, the single item, the item list, and a
 * cost pair of money then levels as strings, which setup.update writes.
 */
package net.legamemc.repairgui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class RepairApi {
	private final boolean multiRepair;
	private ItemStack item;
	private List<ItemStack> itemList = new ArrayList<>();
	private String[] cost;
	
	public RepairApi(boolean multiRepair) {
		this.multiRepair = multiRepair;
	}
	
	public boolean isMultiRepair() {
		return multiRepair;
	}
	
	public ItemStack getItem() {
		return item;
	}
	
	public void setItem(ItemStack item) {
		this.item = item;
	}
	
	public List<ItemStack> getItemList() {
		return itemList;
	}
	
	/**
	 * Keeps the given list itself, not a copy.
	 */
	public void updateItemList(List<ItemStack> itemList) {
		this.itemList = itemList;
	}
	
	public String[] getCost() {
		return cost;
	}
	
	public void setCost(String[] cost) {
		this.cost = cost;
	}
}
