// Stand-in for Minecraft's Component (keys from the mod's en_us.json).
package net.minecraft.network.chat;

import com.google.gson.*;
import com.mojang.brigadier.*;
import java.io.*;
import java.util.*;
import java.util.regex.*;

public interface Component extends Message {
  static Component translatable(String key, Object... args) {
    return () -> Lang.format(key, args);
  }

  static Component literal(String text) { return () -> text; }
}

class Lang {
  private static final Map<String, String> LANG = new HashMap<>();

  static {
    // Only this mod's en_us.json is loaded, so a key from Minecraft's own language files comes
    // back as the key itself.
    try (var in = new InputStreamReader(Component.class.getResourceAsStream("/assets/catoapi/lang/en_us.json"), "UTF-8")) {
      JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
    } catch (Exception e) {
      System.err.println("Could not read en_us.json: " + e);
    }
  }

  // A placeholder without its argument stays as written.
  static String format(String key, Object[] args) {
    if (!LANG.containsKey(key)) return key;
    int[] next = {0};
    return Pattern.compile("%(?:(\\d{1,9})\\$)?s|%%").matcher(LANG.get(key)).replaceAll(m -> {
      if (m.group().equals("%%")) return "%";
      int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next[0]++;
      Object arg = i >= 0 && i < args.length ? args[i] : m.group();
      return Matcher.quoteReplacement(arg instanceof Component c ? c.getString() : String.valueOf(arg));
    });
  }
}
