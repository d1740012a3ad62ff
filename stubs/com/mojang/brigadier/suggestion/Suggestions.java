// Stand-in for brigadier's Suggestions (the real library is not served here): a list of completions.
package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.*;

public class Suggestions {
  private final List<Suggestion> list;

  public Suggestions(List<Suggestion> list) { this.list = List.copyOf(list); }

  public List<Suggestion> getList() { return list; }
  public boolean isEmpty() { return list.isEmpty(); }
  @Override public String toString() { return list.toString(); }

  // As in the real library, empty() comes already wrapped in a completed future.
  public static CompletableFuture<Suggestions> empty() { return CompletableFuture.completedFuture(new Suggestions(List.of())); }
}
