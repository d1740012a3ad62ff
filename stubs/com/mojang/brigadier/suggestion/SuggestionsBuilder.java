// Stand-in for brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.*;

public class SuggestionsBuilder {
  private final String remaining;
  private final Set<String> texts = new LinkedHashSet<>();

  public SuggestionsBuilder(String input, int start) { remaining = input.substring(start); }
  public String getRemainingLowerCase() { return remaining.toLowerCase(Locale.ROOT); }
  public SuggestionsBuilder suggest(String text) { texts.add(text); return this; }

  public CompletableFuture<Suggestions> buildFuture() {
    // Suggestions keep insertion order here, where brigadier sorts them ignoring case.
    return CompletableFuture.completedFuture(new Suggestions(texts.stream().map(Suggestion::new).toList()));
  }
}
