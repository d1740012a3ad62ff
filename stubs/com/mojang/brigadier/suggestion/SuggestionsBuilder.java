// Stand-in for brigadier's SuggestionsBuilder (the real library is not served here): collects completions for one token.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.*;

public class SuggestionsBuilder {
  private final String input, remaining;
  private final int start;
  private final Set<String> texts = new LinkedHashSet<>();

  public SuggestionsBuilder(String input, int start) {
    this.input = input; this.start = start; this.remaining = input.substring(Math.min(start, input.length()));
  }

  public String getInput() { return input; }
  public int getStart() { return start; }
  public String getRemaining() { return remaining; }
  public String getRemainingLowerCase() { return remaining.toLowerCase(Locale.ROOT); }
  public SuggestionsBuilder suggest(String text) { texts.add(text); return this; }
  public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(build()); }

  public Suggestions build() {
    List<Suggestion> list = new ArrayList<>();
    for (String text : texts) list.add(new Suggestion(text));
    return new Suggestions(list);
  }
}
