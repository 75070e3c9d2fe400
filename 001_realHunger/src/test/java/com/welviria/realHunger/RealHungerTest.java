/*
 * Runs the plugin on the stub server: each test writes config.yml, starts a fresh server, lets
 * Steve die from a 20-point fall and respawn, then checks targetPlayers, the logged messages and
 * Steve's food and health. A logger filter copies every record into log, which keeps its messages
 * across restarts, while start resets the players and listeners.
 */
package com.welviria.realHunger;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.Test;

public class RealHungerTest {
	
	private final List<String> log = new ArrayList<>();
	
	// Start with this config.yml and let Steve fall to death and respawn
	private Player fallAndRespawn(String config) throws Exception {
		// Written before start, since saveDefaultConfig copies the bundled default only when
		// config.yml is absent.
		Files.writeString(Files.createDirectories(Path.of("target/plugins/realHunger")).resolve("config.yml"), config);
		start(Path.of("target"));
		// ArrayList.add returns true, so the filter copies each record without suppressing it.
		getLogger().setFilter(record -> log.add(record.getMessage()));
		play("damage Steve FALL 20", "respawn Steve");
		return getPlayer("Steve");
	}
	
	@Test
	public void listedCauseMarks() throws Exception {
		fallAndRespawn("triggerTypes: [VOID, FALL]");
		assertTrue(log.contains("realHunger is going to handle the death of Steve!"));
		play("damage Alex LAVA 20");
		// A death with no recorded damage cause
		getPluginManager().callEvent(new PlayerDeathEvent(getPlayer("Notch")));
		// Expected empty: Steve left the list on respawn, LAVA is not listed and Notch has no last
		// damage cause.
		assertEquals(List.of(), Main.targetPlayers);
	}
	
	@Test
	public void valuesFiveTicksAfterOneRespawn() throws Exception {
		Player steve = fallAndRespawn("triggerTypes: [FALL]\nrespawn: {Hunger: 6, Health: 10}");
		play("tick 4");
		assertEquals(20, steve.getFoodLevel());
		play("tick 1");
		assertEquals(6, steve.getFoodLevel());
		assertEquals(10, steve.getHealth(), 0);
		assertTrue(log.toString().contains("Set Steve's"));
		play("respawn Steve", "tick 5");
		assertEquals(20, steve.getFoodLevel());
	}
	
	@Test
	public void badValueIsLeftAsItWas() throws Exception {
		// Hunger 21 is expected to be ignored while Health 1 still applies.
		Player steve = fallAndRespawn("triggerTypes: [FALL]\nrespawn: {Hunger: 21, Health: 1}");
		play("tick 5");
		assertEquals(20, steve.getFoodLevel());
		assertEquals(1, steve.getHealth(), 0);
		steve = fallAndRespawn("triggerTypes: [FALL]\nrespawn: {Hunger: 1}");
		play("tick 5");
		assertEquals(1, steve.getFoodLevel());
		assertEquals(20, steve.getHealth(), 0);
	}
	
	@Test
	public void unknownTriggerTypeFailsStart() {
		// HUNGER is no DamageCause constant, and start calls onEnable directly, so the exception
		// reaches assertThrows unwrapped.
		Exception error = assertThrows(IllegalArgumentException.class, () -> fallAndRespawn("triggerTypes: [FALL, HUNGER]"));
		assertTrue(error.getMessage().contains("HUNGER"));
	}

}
