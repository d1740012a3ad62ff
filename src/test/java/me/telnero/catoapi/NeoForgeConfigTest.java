/*
 * Tests CatoConfig_neoforge through TestConfig, whose public fields are the entries and whose
 * initial values are the defaults. One test drives the client command that reads and sets entries,
 * and one drives the config screen of edit boxes and a Done button. A third checks that
 * server-sent values are dropped on logout. Each test builds its config under its own name, and
 * only the last one uses a synced config.
 */
package me.telnero.catoapi;

import static me.telnero.catoapi.NeoForgeGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import me.telnero.catoapi.config.CatoConfig_neoforge;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;

class NeoForgeConfigTest {

    enum Mode { EASY, HARD }

    public static class TestConfig extends CatoConfig_neoforge {
        public int maxHomes = 3;
        public boolean pvp = true;
        public String motd = "hi";
        public Mode mode = Mode.EASY;
        /**
         * This is a list entry: the command refuses to set it, and the screen gives it no box, so
         * five fields make four boxes.
         */
        public List<String> tags = new ArrayList<>();

        TestConfig(String name, boolean synced) {
            super(name, synced);
        }
    }

    @Test
    void clientCommandReadsSetsAndRejectsValues() throws Exception {
        LocalPlayer player = joinWorld();
        TestConfig config = new TestConfig("ncmd", false);
        config.registerClientCommand("ncfg");
        CommandDispatcher<CommandSourceStack> d = client();

        // Without a value the command replies with the current value; with a value it sets the
        // entry and confirms.
        d.execute("ncfg maxHomes", CLIENT_SOURCE);
        assertEquals("maxHomes is 3", last(player));
        d.execute("ncfg maxHomes 5", CLIENT_SOURCE);
        assertEquals("maxHomes set to 5", last(player));
        // An unparsable value is reported in chat rather than thrown, and the old value stays.
        // Likewise, 'maybe' below leaves pvp true.
        d.execute("ncfg maxHomes abc", CLIENT_SOURCE);
        assertTrue(last(player).startsWith("Could not parse the value:"), last(player));
        d.execute("ncfg pvp maybe", CLIENT_SOURCE);
        d.execute("ncfg mode hArD", CLIENT_SOURCE);
        // The value takes the rest of the input, so the space in 'good day' is kept.
        d.execute("ncfg motd good day", CLIENT_SOURCE);
        assertEquals(5, config.maxHomes);
        assertTrue(config.pvp);
        assertEquals(Mode.HARD, config.mode);
        assertEquals("good day", config.motd);
        // A list entry throws instead of replying in chat.
        assertThrows(CommandSyntaxException.class, () -> d.execute("ncfg tags x", CLIENT_SOURCE));
    }

    /**
     * Throws if the player has not received any message yet.
     */
    private static String last(LocalPlayer player) {
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void screenShowsValuesAndDoneSetsThemAndReturnsToParent() {
        TestConfig config = new TestConfig("nscreen", false);
        Screen parent = new Screen(Component.literal("parent")) {};
        Minecraft client = Minecraft.getInstance();
        client.setScreen(config.createConfigScreen(parent));

        // The test expects the four boxes first, in field order, with Done at index 4.
        List<AbstractWidget> widgets = client.screen.children();
        List<String> values = new ArrayList<>();
        widgets.stream().filter(w -> w instanceof EditBox).forEach(w -> values.add(((EditBox) w).getValue()));
        assertEquals(List.of("3", "true", "hi", "EASY"), values);

        ((EditBox) widgets.get(0)).setValue("8");
        ((EditBox) widgets.get(1)).setValue("nope");
        ((EditBox) widgets.get(3)).setValue("hard");
        ((Button) widgets.get(4)).onPress();
        // 'nope' is not a boolean, so pvp stays true while the other two edited boxes apply.
        assertEquals(8, config.maxHomes);
        assertTrue(config.pvp);
        assertEquals(Mode.HARD, config.mode);
        // Done returns to the screen that was given to createConfigScreen.
        assertSame(parent, client.screen);
    }

    @Test
    void disconnectDropsServerValuesOfSyncedConfigs() {
        TestConfig synced = new TestConfig("nsynced", true);
        TestConfig local = new TestConfig("nlocal", false);
        // For the synced config, get returns the server's 10 instead of the default.
        synced.applyServerSync(Map.of("maxHomes", 10));
        local.set("maxHomes", 4);
        assertEquals(10, synced.get("maxHomes"));

        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(Minecraft.getInstance().player));
        // After logout the synced config falls back to its default of 3, while the unsynced one
        // keeps its own 4.
        assertEquals(3, synced.get("maxHomes"));
        assertEquals(4, local.get("maxHomes"));
    }
}
