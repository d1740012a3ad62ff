// Stand-in for brigadier's Suggestions.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.*;

public record Suggestions(List<Suggestion> list) {
  public List<Suggestion> getList() { return list; }
  public static CompletableFuture<Suggestions> empty() { return CompletableFuture.completedFuture(new Suggestions(List.of())); }
}
