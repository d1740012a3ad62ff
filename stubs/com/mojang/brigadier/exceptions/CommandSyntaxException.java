// Stand-in for brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class CommandSyntaxException extends Exception {
  private final Message message;
  private final String input;
  private final int cursor;

  public CommandSyntaxException(Message message, String input, int cursor) { this.message = message; this.input = input; this.cursor = cursor; }

  public Message getRawMessage() { return message; }

  public String getMessage() {
    if (input == null) return message.getString();
    return message.getString() + " at position " + cursor + ": " + (cursor > 10 ? "..." : "")
        + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
  }
}
