package me.telnero.catoapi.config;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import me.telnero.catoapi.CatoAPI_neoforge;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;

/**
 * A config's screen: one edit box per supported field holding its value, and a done button that
 * sets the edited values and goes back to the parent screen.
 */
public class CatoConfigScreen_neoforge extends Screen {

    private final CatoConfig_neoforge config;
    private final Screen parent;
    private final Map<Field, EditBox> boxes = new LinkedHashMap<>();

    public CatoConfigScreen_neoforge(CatoConfig_neoforge config, Screen parent) {
        super(Component.translatable("catoapi.config.title"));
        this.config = config;
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Cleared so a repeated init does not keep boxes from an earlier call, which save would
        // otherwise still read.
        boxes.clear();
        // Boxes are 200 wide and centred: a screen width of 400 puts them at x 100.
        int x = width / 2 - 100;
        int y = 20;
        for (Field field : config.getCommandSupportedFields()) {
            EditBox box = new EditBox(font, x, y, 200, 20, Component.literal(field.getName()));
            box.setValue(String.valueOf(config.get(field.getName())));
            // Keyed by Field in the order getCommandSupportedFields returns, which is the order
            // save walks.
            boxes.put(field, addRenderableWidget(box));
            // Each row is 20 high plus a 4 gap, and the done button lands right under the last
            // box.
            y += 24;
        }
        addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> save()).bounds(x, y, 200, 20).build());
    }

    private void save() {
        for (Map.Entry<Field, EditBox> entry : boxes.entrySet()) {
            Field field = entry.getKey();
            try {
                // Each field converts on its own, so one bad box does not stop the others from
                // being set.
                config.set(field.getName(), CatoConfig_neoforge.convertConfigValue(entry.getValue().getValue(), field.getType()));
            } catch (Exception e) {
                // A box whose text does not convert keeps the field's old value.
                CatoAPI_neoforge.LOG.warn("Invalid value for config field " + field.getName() + ": " + e.getMessage());
            }
        }
        minecraft.setScreen(parent);
    }
}
