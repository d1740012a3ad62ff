// Stand-in for brigadier's ParseResults.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;

// node: last node matched, parent: its parent (null: none), stop: where unparsed input starts (-1: none).
public record ParseResults<S>(S source, StringReader reader, Map<String, Object> args, CommandNode<S> node,
    CommandNode<S> parent, int nodeStart, int stop, CommandSyntaxException error) {}
