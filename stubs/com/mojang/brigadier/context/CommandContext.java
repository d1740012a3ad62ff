// Stand-in for brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.lang.invoke.*;
import java.util.*;

/**
 * Holds plain values rather than Brigadier's ParsedArgument, and has no nodes, input, range or
 * child context.
 */
public record CommandContext<S>(S source, Map<String, Object> arguments) {
  public S getSource() { return source; }

  @SuppressWarnings("unchecked")
  public <V> V getArgument(String name, Class<V> clazz) {
    Object value = arguments.get(name);
    if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
    if (!MethodType.methodType(clazz).wrap().returnType().isInstance(value)) // wrap(): int -> Integer
      throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
    return (V) value;
  }
}
