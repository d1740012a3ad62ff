// Stand-in for Minecraft's Text (keys from the mod's en_us.json).
package net.minecraft;

import com.google.gson.*;
import com.mojang.brigadier.*;
import java.io.*;
import java.util.*;
import java.util.regex.*;

public interface class_2561 extends Message {
  static class_2561 method_43469(String key, Object... args) {
    return () -> Lang.format(Lang.MAP.getOrDefault(key, key), args);
  }

  static class_2561 method_43470(String text) { return () -> text; }
}

class Lang {
  static final Map<String, String> MAP = new HashMap<>();

  static {
    try (var in = new InputStreamReader(Lang.class.getResourceAsStream("/assets/catoapi/lang/en_us.json"), "UTF-8")) {
      JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> MAP.put(e.getKey(), e.getValue().getAsString()));
    } catch (Exception e) {
      System.err.println("Could not read en_us.json: " + e);
    }
  }

  static String format(String pattern, Object[] args) {
    int[] next = {0};
    return Pattern.compile("%(?:(\\d+)\\$)?([s%])").matcher(pattern).replaceAll(m -> {
      if (m.group(2).equals("%")) return "%";
      int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next[0]++;
      Object a = i >= 0 && i < args.length ? args[i] : "";
      return Matcher.quoteReplacement(a instanceof class_2561 t ? t.getString() : String.valueOf(a));
    });
  }
}
