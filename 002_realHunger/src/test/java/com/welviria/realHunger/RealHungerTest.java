/*
 * Runs the plugin on the stub server with only respawn values in config.yml; the helper kills
 * Steve with one starvation point at one health and asserts he is marked before respawning him.
 * The tests check which deaths get marked, the log message and the values set five ticks after
 * respawn.
 */
package com.welviria.realHunger;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.Test;

public class RealHungerTest {
    private final List<String> log = new ArrayList<>();

    // Steve starves from one health point and respawns
    private Player starveAndRespawn(String respawnValues) throws Exception {
        Files.writeString(Files.createDirectories(Path.of("target/plugins/realHunger")).resolve("config.yml"), "respawn: " + respawnValues);
        start(Path.of("target"));
        getLogger().setFilter(record -> log.add(record.getMessage()));
        // FALL 19 leaves 1 health; play announces the STARVATION damage while health is still 1,
        // then lowers it to 0 and fires the death event.
        play("damage Steve FALL 19", "damage Steve STARVATION 1");
        assertEquals(List.of("Steve"), Main.targetPlayers);
        play("respawn Steve");
        return getPlayer("Steve");
    }

    @Test
    public void starvationAtOneHealthMarks() throws Exception {
        starveAndRespawn("{}");
        assertTrue(log.contains("realHunger has detected the death of Steve with the reason of starvation!"));
        // Alex starves at full health, Notch falls at 1 health and Kim starves at 0.5, so only Kim
        // is expected to be marked, Steve having left on respawn.
        play("damage Alex STARVATION 1", "damage Notch FALL 19", "damage Notch FALL 1", "damage Kim FALL 19.5", "damage Kim STARVATION 1");
        // A non-player entity starving is expected to add nothing and throw nothing.
        getPluginManager().callEvent(new EntityDamageEvent("a zombie", EntityDamageEvent.DamageCause.STARVATION));
        assertEquals(List.of("Kim"), Main.targetPlayers);
    }

    @Test
    public void valuesFiveTicksAfterOneRespawn() throws Exception {
        Player p = starveAndRespawn("{Hunger: 6, Health: 10}");
        play("tick 4");
        assertEquals(20, p.getFoodLevel());
        play("tick 1");
        assertEquals(6, p.getFoodLevel());
        assertEquals(10, p.getHealth(), 0);
        assertTrue(log.toString().contains("Set Steve's"));
        // After a fall death, the respawn values are expected not to apply.
        play("damage Steve FALL 20", "respawn Steve", "tick 5");
        assertEquals(20, p.getFoodLevel());
    }

    @Test
    public void badValueIsLeftAsItWas() throws Exception {
        Player p = starveAndRespawn("{Hunger: 21, Health: 1}");
        play("tick 5");
        assertEquals(20, p.getFoodLevel());
        assertEquals(1, p.getHealth(), 0);
        p = starveAndRespawn("{Hunger: 1}");
        play("tick 5");
        assertEquals(1, p.getFoodLevel());
        assertEquals(20, p.getHealth(), 0);
    }
}
