// Stand-in for the Bukkit API and a Minecraft server that loads the plug-in.
package org.bukkit

import java.io.File
import java.lang.reflect.Method
import org.bukkit.event.*
import org.bukkit.inventory.Inventory
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class World(val name: String)

class Location(val world: World, val x: Double, val y: Double, val z: Double)

enum class Material(val maxStackSize: Int = 64) { AIR, ANVIL, EMERALD_BLOCK, REDSTONE_BLOCK, DIAMOND_SWORD(1) }

enum class Sound { BLOCK_ANVIL_USE }

class Server {
	private val handlers = mutableListOf<Pair<Listener, Method>>()
	val services = mutableMapOf<Class<*>, Any>()

	fun getPluginManager() = this
	fun getServicesManager() = this
	fun registerEvents(listener: Listener, plugin: JavaPlugin) {
		for (method in listener.javaClass.methods) if (method.isAnnotationPresent(EventHandler::class.java)) handlers += listener to method
	}
	fun callEvent(event: Any) {
		// Handlers run in registration order, whereas Bukkit orders them by EventPriority.
		for ((listener, method) in handlers) if (method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
	}
	fun <T> load(service: Class<T>): T? = service.cast(services[service])
	/**
	 * Bukkit rejects sizes that are not a multiple of nine; this stub does not check.
	 */
	fun createInventory(holder: Any?, size: Int, title: String) = Inventory(size, title)
	fun enable(dataFolder: File) = (Class.forName(Yaml().load<Map<String, Any>>(javaClass.getResourceAsStream("/plugin.yml"))["main"] as String).getDeclaredConstructor().newInstance() as JavaPlugin).also {
		it.server = this
		it.dataFolder = dataFolder
		it.onEnable()
	}
}

fun main(args: Array<String>) = println("enabled " + Server().enable(File(args[0])).javaClass.name)
