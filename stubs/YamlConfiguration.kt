// Stand-in for the Bukkit API, on SnakeYAML.
package org.bukkit.configuration.file

import java.io.File
import java.io.IOException
import org.yaml.snakeyaml.Yaml

class YamlConfiguration {
	private var root = mutableMapOf<String, Any?>()

	private fun get(path: String) = path.split('.').fold(root as Any?) { map, key -> (map as? Map<*, *>)?.get(key) }
	fun getBoolean(path: String) = get(path) == true
	fun getInt(path: String) = (get(path) as? Number)?.toInt() ?: 0
	fun getDouble(path: String) = (get(path) as? Number)?.toDouble() ?: 0.0
	fun getStringList(path: String) = (get(path) as? List<*>)?.map { it.toString() }?.toMutableList() ?: mutableListOf()
	/**
	 * Dotted paths are stored as one top-level key here, whereas Bukkit nests them into sections.
	 */
	fun set(path: String, value: Any?) = root.set(path, value)

	@Throws(IOException::class)
	fun save(file: File) = file.writeText(Yaml().dump(root))

	companion object {
		@JvmStatic
		fun loadConfiguration(file: File) = YamlConfiguration().apply { if (file.exists()) root = Yaml().load(file.readText()) ?: root }
	}
}
