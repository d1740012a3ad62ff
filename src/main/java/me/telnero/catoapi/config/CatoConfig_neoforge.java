package me.telnero.catoapi.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.telnero.catoapi.command.builder.ArgConfig_neoforge;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

/**
 * Base class of a mod's config: the mod extends it with public fields (int, long, double, float,
 * boolean, String, enums). A synced config holds the values its server pushed, which {@link #get}
 * prefers until {@link #resetServerSync()} drops them.
 */
public abstract class CatoConfig_neoforge {

    /** The synced configs, by name. */
    static final Map<String, CatoConfig_neoforge> SYNC_CONFIGS = new LinkedHashMap<>();

    /**
     * Only these exact types count, so a boxed field such as Integer is skipped. Enums are
     * admitted separately through isEnum.
     */
    private static final Set<Class<?>> SUPPORTED_TYPES = Set.of(
        int.class, long.class, double.class, float.class, boolean.class, String.class);

    /**
     * Server-pushed values by field name. When this is empty, every read goes to the field itself.
     */
    private final Map<String, Object> serverValues = new HashMap<>();

    protected CatoConfig_neoforge(String name, boolean synced) {
        // A second synced config with the same name replaces the first. The map holds this before
        // the subclass's field initializers have run.
        if (synced) SYNC_CONFIGS.put(name, this);
    }

    /** Runs the client init of the config system; called from the mod's client entry point. */
    public static void initClient() {
        CatoConfigClient_neoforge.init();
    }

    /** Registers a client command that reads and sets this config's fields. */
    public void registerClientCommand(String cmdName) {
        CatoConfigClient_neoforge.registerClientCommand(this, cmdName);
    }

    /** Creates this config's screen over the given parent screen. */
    public Screen createConfigScreen(Screen parent) {
        return CatoConfigClient_neoforge.createConfigScreen(this, parent);
    }

    /** Takes the values the server pushed; {@link #get} prefers them. */
    public void applyServerSync(Map<String, Object> values) {
        // Merges the push: a key missing from this push keeps its earlier server value until
        // resetServerSync.
        serverValues.putAll(values);
    }

    public void resetServerSync() {
        serverValues.clear();
    }

    public Object get(String name) {
        // Uses containsKey rather than a null check, so a pushed null still wins over the field.
        if (serverValues.containsKey(name)) return serverValues.get(name);
        try {
            // getField finds only public fields, inherited ones included. Any other name ends in
            // the IllegalArgumentException below.
            return getClass().getField(name).get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown config field: " + name, e);
        }
    }

    public void set(String name, Object value) {
        try {
            // Writes only the field, so a server value under the same name still shadows it in
            // get. A value of the wrong type makes Field.set throw IllegalArgumentException
            // itself, which is not caught here.
            getClass().getField(name).set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot set config field: " + name, e);
        }
    }

    /** The public instance fields of a type the command and screen can edit. */
    public List<Field> getCommandSupportedFields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : getClass().getFields()) {
            int mod = field.getModifiers();
            // Static and final fields are skipped, so constants in a subclass never appear as
            // settings.
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) continue;
            if (SUPPORTED_TYPES.contains(field.getType()) || field.getType().isEnum()) fields.add(field);
        }
        return fields;
    }

    /** One optional argument taking the rest of the line, so leaving it out reads the value. */
    static ArgConfig_neoforge createFieldArgConfig(Field field) {
        // Greedy, so a String value may hold spaces: "motd good day" sets "good day".
        return new ArgConfig_neoforge(field.getName(), ArgConfig_neoforge.ArgType_neoforge.STRING, true).greedy();
    }

    /** Turns the typed text into the field's type; throws on text that does not convert. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convertConfigValue(Object raw, Class<?> type) {
        // Trimmed, so " 5 " parses as 5. Empty text makes the number parsers throw
        // NumberFormatException, and a null raw throws NullPointerException.
        String s = raw.toString().trim();
        if (type == int.class) return Integer.parseInt(s);
        if (type == long.class) return Long.parseLong(s);
        if (type == double.class) return Double.parseDouble(s);
        if (type == float.class) return Float.parseFloat(s);
        if (type == boolean.class) {
            // Accepts only "true" or "false" in any case. Boolean.parseBoolean alone would turn
            // "maybe" into false.
            if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) return Boolean.parseBoolean(s);
            throw new IllegalArgumentException("Not a boolean: " + s);
        }
        if (type.isEnum()) {
            for (Object constant : type.getEnumConstants()) {
                // Matched by constant name ignoring case, so "hard" gives HARD.
                if (((Enum) constant).name().equalsIgnoreCase(s)) return constant;
            }
            throw new IllegalArgumentException("Unknown value: " + s);
        }
        // Every other type, String included, gets the trimmed text.
        return s;
    }

    static Component formatLang(String key, Object... args) {
        return Component.translatable(key, args);
    }
}
