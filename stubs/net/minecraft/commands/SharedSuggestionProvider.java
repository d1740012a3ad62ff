// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.*;

public interface SharedSuggestionProvider {
  static CompletableFuture<Suggestions> suggest(Iterable<String> candidates, SuggestionsBuilder builder) {
    // Only prefix matches count here, while Minecraft also matches text right after an underscore.
    for (String c : candidates) if (c.toLowerCase(Locale.ROOT).startsWith(builder.getRemainingLowerCase())) builder.suggest(c);
    return builder.buildFuture();
  }
}
