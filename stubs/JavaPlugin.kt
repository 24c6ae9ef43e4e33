// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.Server
import org.bukkit.configuration.file.YamlConfiguration

abstract class JavaPlugin {
	lateinit var server: Server
	lateinit var dataFolder: File
	/**
	 * Jar config.yml defaults are not applied here, unlike Bukkit.
	 */
	val config: YamlConfiguration by lazy { YamlConfiguration.loadConfiguration(File(dataFolder, "config.yml")) }

	fun saveDefaultConfig() {
		dataFolder.mkdirs()
		val file = File(dataFolder, "config.yml")
		if (!file.exists()) file.writeBytes(javaClass.getResourceAsStream("/config.yml")!!.readBytes())
	}

	abstract fun onEnable()
}
