// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private PluginDescriptionFile description;
	private Path file;
	private FileConfiguration config;

	// The server's
	public void init(PluginDescriptionFile description, Path dataFolder) {
		this.description = description;
		file = dataFolder.resolve("config.yml");
	}

	public void onEnable() {}
	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * Null until saveDefaultConfig; Bukkit loads on first call, with the bundled config.yml as
	 * defaults.
	 */
	public FileConfiguration getConfig() { return config; }

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(file.getParent());
			if (!Files.exists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			config = new FileConfiguration(new Yaml().load(Files.readString(file)));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
