// Stand-in for Bukkit and for a game server, with a console.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Logger logger = Logger.getLogger("Bukkit");
	private static final Map<String, Player> players = new TreeMap<>();
	private static BukkitScheduler scheduler;
	private static PluginManager pluginManager;

	public static Logger getLogger() { return logger; }
	public static BukkitScheduler getScheduler() { return scheduler; }
	public static PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Unknown names get a new Player here; Bukkit returns null for a player who is not online.
	 */
	public static Player getPlayer(String name) { return players.computeIfAbsent(name, Player::new); }

	// A new server with the plug-in on the classpath
	public static void start(Path folder) throws Exception {
		scheduler = new BukkitScheduler();
		pluginManager = new PluginManager();
		players.clear();
		ClassLoader loader = Bukkit.class.getClassLoader();
		Map<String, String> yaml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yaml.get("main")).getConstructor().newInstance();
		plugin.init(new PluginDescriptionFile(yaml.get("name")), folder.resolve("plugins/" + yaml.get("name")));
		// An exception from onEnable reaches the caller here, while a Bukkit server catches and
		// logs it.
		plugin.onEnable();
	}

	// Plays console lines
	public static void play(String... lines) throws Exception {
		for (String line : lines) {
			String[] words = line.split(" ");
			if (words[0].equals("tick")) {
				for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) scheduler.tick();
			} else if (words[0].equals("damage")) {
				Player player = getPlayer(words[1]);
				EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[2]));
				pluginManager.callEvent(event);
				player.setLastDamageCause(event);
				player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(words[3])));
				if (player.getHealth() == 0) pluginManager.callEvent(new PlayerDeathEvent(player));
			} else if (words[0].equals("respawn")) {
				Player player = getPlayer(words[1]);
				player.setHealth(20);
				player.setFoodLevel(20);
				pluginManager.callEvent(new PlayerRespawnEvent(player));
			} else throw new IllegalArgumentException(line);
		}
	}

	public static void main(String[] args) throws Exception {
		start(Path.of("."));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			try {
				play(in.nextLine());
				players.values().forEach(p -> System.out.println(p.getName() + ": health " + p.getHealth() + ", food " + p.getFoodLevel()));
			} catch (RuntimeException e) {
				System.out.println("usage: damage <player> <CAUSE> <amount> | respawn <player> | tick <ticks>");
			}
		}
	}
}
