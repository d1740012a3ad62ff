// Stand-in for Minecraft's Component: plain text and translatable keys resolved from the mod's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.Message;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public interface Component extends Message {
    static Component translatable(String key, Object... args) {
        return new PlainComponent(key, args == null ? new Object[0] : args.clone());
    }

    static Component literal(String text) {
        return new PlainComponent(text, null);
    }

    String getString();
}

/** Literal text (args == null) or a translation key with its arguments, resolved when printed. */
final class PlainComponent implements Component {
    private static Map<String, String> lang;
    private final String text;
    private final Object[] args;

    PlainComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    @Override
    public String getString() {
        String pattern = args == null ? null : lang().get(text);
        return pattern == null ? text : format(pattern);
    }

    @Override
    public String toString() { return getString(); }

    /** %s takes the next argument, %N$s the Nth, %% is '%'; a placeholder without its argument stays as written. */
    private String format(String pattern) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            int j = i + 1, k = j;
            if (pattern.charAt(i) != '%' || j >= pattern.length()) { out.append(pattern.charAt(i)); continue; }
            if (pattern.charAt(j) == '%') { out.append('%'); i = j; continue; }
            while (k < pattern.length() && k - j < 9 && Character.isDigit(pattern.charAt(k))) k++;
            boolean positional = k > j && k < pattern.length() && pattern.charAt(k) == '$';
            int s = positional ? k + 1 : j; // where the 's' must be
            if (s >= pattern.length() || pattern.charAt(s) != 's') { out.append('%'); continue; }
            int index = positional ? Integer.parseInt(pattern.substring(j, k)) - 1 : next++;
            Object arg = index >= 0 && index < args.length ? args[index] : pattern.substring(i, s + 1);
            out.append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
            i = s;
        }
        return out.toString();
    }

    private static synchronized Map<String, String> lang() {
        if (lang != null) return lang;
        lang = new HashMap<>();
        try (InputStream in = Component.class.getResourceAsStream("/assets/catoapi/lang/en_us.json")) {
            if (in != null) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(
                        new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    lang.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (Exception e) {
            System.err.println("Could not read en_us.json: " + e);
        }
        return lang;
    }
}
