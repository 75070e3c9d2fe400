// Stand-in for Bukkit.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> tasks = new HashMap<>();

	/**
	 * One Runnable scheduled twice runs once, unlike Bukkit.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, delay); }

	// The server's
	public void tick() {
		tasks.replaceAll((task, delay) -> delay - 1);
		for (Runnable task : List.copyOf(tasks.keySet())) if (tasks.get(task) < 1) { tasks.remove(task); task.run(); }
	}
}
