/*
 * Tests a config subclass through its client command, its screen and server sync. TestConfig has
 * four fields of supported types plus a List, which has no supported type. The command and screen
 * tests read the field values straight off the instance to see what changed. The last test fires
 * the client disconnect event and checks that only a synced config loses the values its server
 * pushed.
 */
package me.telnero.catoapi;

import static me.telnero.catoapi.FabricGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import me.telnero.catoapi.config.CatoConfig;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_746;

class FabricConfigTest {

    enum Mode { EASY, HARD }

    public static class TestConfig extends CatoConfig {
        public int maxHomes = 3;
        public boolean pvp = true;
        public String motd = "hi";
        public Mode mode = Mode.EASY;
        /**
         * A List is not a supported type, so tags gets no command argument and no screen box.
         */
        public List<String> tags = new ArrayList<>();

        TestConfig(String name, boolean synced) {
            super(name, synced);
        }
    }

    @Test
    void clientCommandReadsSetsAndRejectsValues() throws Exception {
        class_746 player = joinWorld();
        TestConfig config = new TestConfig("fcmd", false);
        config.registerClientCommand("fcfg");
        CommandDispatcher<FabricClientCommandSource> d = client();

        // With no value the command reports the current value. With a value it converts the text
        // and sets the field. A value that fails to convert is reported in chat and leaves the
        // field as it was.
        d.execute("fcfg maxHomes", CLIENT_SOURCE);
        assertEquals("maxHomes is 3", last(player));
        d.execute("fcfg maxHomes 5", CLIENT_SOURCE);
        assertEquals("maxHomes set to 5", last(player));
        d.execute("fcfg maxHomes abc", CLIENT_SOURCE);
        assertTrue(last(player).startsWith("Could not parse the value:"), last(player));
        // "maybe" is not true or false, so pvp stays true. "hArD" matches HARD ignoring case. The
        // greedy argument keeps "good day" whole.
        d.execute("fcfg pvp maybe", CLIENT_SOURCE);
        d.execute("fcfg mode hArD", CLIENT_SOURCE);
        d.execute("fcfg motd good day", CLIENT_SOURCE);
        assertEquals(5, config.maxHomes);
        assertTrue(config.pvp);
        assertEquals(Mode.HARD, config.mode);
        assertEquals("good day", config.motd);
        // tags has no sub-command of its own, so the dispatcher rejects the input.
        assertThrows(CommandSyntaxException.class, () -> d.execute("fcfg tags x", CLIENT_SOURCE));
    }

    private static String last(class_746 player) {
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void screenShowsValuesAndDoneSetsThemAndReturnsToParent() {
        TestConfig config = new TestConfig("fscreen", false);
        class_437 parent = new class_437(class_2561.method_43470("parent")) {};
        class_310 client = class_310.method_1551();
        client.method_1507(config.createConfigScreen(parent));

        // The test expects the boxes in field order (maxHomes, pvp, motd, mode) followed by the
        // done button at index 4.
        List<class_339> widgets = client.field_1755.method_25396();
        List<String> values = new ArrayList<>();
        widgets.stream().filter(w -> w instanceof class_342).forEach(w -> values.add(((class_342) w).method_1882()));
        assertEquals(List.of("3", "true", "hi", "EASY"), values);

        ((class_342) widgets.get(0)).method_1852("8");
        ((class_342) widgets.get(1)).method_1852("nope");
        ((class_342) widgets.get(3)).method_1852("hard");
        ((class_4185) widgets.get(4)).method_25306();
        assertEquals(8, config.maxHomes);
        assertTrue(config.pvp);
        assertEquals(Mode.HARD, config.mode);
        assertSame(parent, client.field_1755);
    }

    @Test
    void disconnectDropsServerValuesOfSyncedConfigs() {
        TestConfig synced = new TestConfig("fsynced", true);
        TestConfig local = new TestConfig("flocal", false);
        // Only the synced config holds pushed values, so get returns 10 from the server value
        // while the field itself is still 3.
        synced.applyServerSync(Map.of("maxHomes", 10));
        local.set("maxHomes", 4);
        assertEquals(10, synced.get("maxHomes"));

        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), class_310.method_1551());
        // After the disconnect the synced config's get falls back to its field (3). The local
        // config keeps the 4 written to its field.
        assertEquals(3, synced.get("maxHomes"));
        assertEquals(4, local.get("maxHomes"));
    }
}
