// Stand-in for brigadier's ParseResults (the real library is not served here): where parse() stopped.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.Map;

public class ParseResults<S> {
  final S source;
  final StringReader reader;
  final Map<String, Object> args;
  final CommandNode<S> node, parent; // last matched node, its parent (null: nothing matched)
  final int nodeStart, stop; // start of node's token; start of the unparsed token (-1: all parsed)
  final CommandSyntaxException error; // argument error at the stop point

  ParseResults(S source, StringReader reader, Map<String, Object> args, CommandNode<S> node, CommandNode<S> parent,
      int nodeStart, int stop, CommandSyntaxException error) {
    this.source = source; this.reader = reader; this.args = args; this.node = node;
    this.parent = parent; this.nodeStart = nodeStart; this.stop = stop; this.error = error;
  }

  public StringReader getReader() { return reader; }
}
