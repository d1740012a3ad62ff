// Stand-in for Minecraft's Text (intermediary class_2561): literal text, and translatable keys resolved from the mod's en_us.json.
package net.minecraft;

import com.google.gson.*;
import com.mojang.brigadier.Message;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Supplier;
import java.util.regex.*;

public interface class_2561 extends Message {
    String getString();

    static class_2561 method_43469(String key, Object... args) {
        Object[] a = args == null ? new Object[0] : args.clone();
        return TextImpl.of(() -> TextImpl.format(TextImpl.lang().getOrDefault(key, key), a));
    }

    static class_2561 method_43470(String text) { return TextImpl.of(() -> text); }
}

final class TextImpl {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
    private static Map<String, String> lang;

    static class_2561 of(Supplier<String> s) {
        return new class_2561() {
            public String getString() { return s.get(); }
            public String toString() { return getString(); }
        };
    }

    static synchronized Map<String, String> lang() {
        if (lang != null) return lang;
        lang = new HashMap<>();
        try (InputStream in = TextImpl.class.getResourceAsStream("/assets/catoapi/lang/en_us.json")) {
            if (in != null) for (var e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                lang.put(e.getKey(), e.getValue().getAsString());
        } catch (IOException | RuntimeException e) {
            System.err.println("[class_2561] could not read en_us.json: " + e);
        }
        return lang;
    }

    static String format(String pattern, Object[] args) {
        Matcher m = ARG.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String rep = "%";
            if (m.group(2).equals("s")) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                Object a = i >= 0 && i < args.length ? args[i] : "";
                rep = a instanceof class_2561 t ? t.getString() : String.valueOf(a);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(rep));
        }
        return m.appendTail(out).toString();
    }
}
