package me.telnero.catoapi.config;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import me.telnero.catoapi.CatoAPI;

import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * A config's screen: one edit box per supported field holding its value, and a done button that
 * sets the edited values and goes back to the parent screen.
 */
public class CatoConfigScreen extends class_437 {

    private final CatoConfig config;
    private final class_437 parent;
    private final Map<Field, class_342> boxes = new LinkedHashMap<>();

    public CatoConfigScreen(CatoConfig config, class_437 parent) {
        super(class_2561.method_43469("catoapi.config.title"));
        this.config = config;
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Cleared so a repeated call does not keep boxes from an earlier call, which save would
        // otherwise still read.
        boxes.clear();
        // Boxes are 200 wide, so they start half of that left of the middle: a field_22789 of 400
        // gives 100.
        int x = field_22789 / 2 - 100;
        int y = 20;
        for (Field field : config.getCommandSupportedFields()) {
            class_342 box = new class_342(field_22793, x, y, 200, 20, class_2561.method_43470(field.getName()));
            box.method_1852(String.valueOf(config.get(field.getName())));
            // Keyed by Field in the order getCommandSupportedFields returns, which is the order
            // save walks.
            boxes.put(field, method_37063(box));
            // Each row is 20 high plus a 4 gap, and the done button lands right under the last
            // box.
            y += 24;
        }
        method_37063(class_4185.method_46430(class_5244.field_24334, button -> save()).method_46434(x, y, 200, 20).method_46431());
    }

    private void save() {
        for (Map.Entry<Field, class_342> entry : boxes.entrySet()) {
            Field field = entry.getKey();
            try {
                // Each field converts on its own, so one bad box does not stop the others from
                // being set.
                config.set(field.getName(), CatoConfig.convertConfigValue(entry.getValue().method_1882(), field.getType()));
            } catch (Exception e) {
                // A box whose text does not convert keeps the field's old value.
                CatoAPI.LOG.warn("Invalid value for config field " + field.getName() + ": " + e.getMessage());
            }
        }
        field_22787.method_1507(parent);
    }
}
