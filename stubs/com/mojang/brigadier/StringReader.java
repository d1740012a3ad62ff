// Stand-in for brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;
import java.util.function.*;

/**
 * Offers only part of Brigadier's StringReader: it has no expect, skipWhitespace, readQuotedString
 * or peek(offset), and does not implement ImmutableStringReader.
 */
public class StringReader {
  private final String string;
  private int cursor;

  public StringReader(String string) { this.string = string; }
  public String getString() { return string; }
  public int getCursor() { return cursor; }
  public void setCursor(int cursor) { this.cursor = cursor; }
  public boolean canRead(int length) { return cursor + length <= string.length(); }
  public boolean canRead() { return canRead(1); }
  public char peek() { return string.charAt(cursor); }
  public char read() { return string.charAt(cursor++); }
  public void skip() { cursor++; }
  public String getRemaining() { return string.substring(cursor); }

  private CommandSyntaxException error(String message) {
    return new SimpleCommandExceptionType(() -> message).createWithContext(this);
  }

  private <T> T readNumber(String kind, Function<String, T> parser) throws CommandSyntaxException {
    int start = cursor;
    while (canRead() && "0123456789-.".indexOf(peek()) >= 0) skip();
    String number = string.substring(start, cursor);
    if (number.isEmpty()) throw error("Expected " + kind);
    try {
      return parser.apply(number);
    } catch (NumberFormatException e) {
      cursor = start;
      throw error("Invalid " + kind + " '" + number + "'");
    }
  }

  public int readInt() throws CommandSyntaxException { return readNumber("integer", Integer::valueOf); }
  public long readLong() throws CommandSyntaxException { return readNumber("long", Long::valueOf); }
  public double readDouble() throws CommandSyntaxException { return readNumber("double", Double::valueOf); }
  public float readFloat() throws CommandSyntaxException { return readNumber("float", Float::valueOf); }

  public String readUnquotedString() {
    int start = cursor;
    while (canRead() && String.valueOf(peek()).matches("[\\w.+-]")) skip();
    return string.substring(start, cursor);
  }

  // A word, or text in "" or '' where \ escapes the quote and itself.
  public String readString() throws CommandSyntaxException {
    if (!canRead() || peek() != '"' && peek() != '\'') return readUnquotedString();
    char quote = read();
    for (StringBuilder out = new StringBuilder(); canRead(); ) {
      char c = read();
      if (c == quote) return out.toString();
      if (c == '\\') {
        if (!canRead()) break;
        c = read();
        if (c != quote && c != '\\') {
          cursor--;
          throw error("Invalid escape sequence '" + c + "' in quoted string");
        }
      }
      out.append(c);
    }
    throw error("Unclosed quoted string");
  }

  public boolean readBoolean() throws CommandSyntaxException {
    int start = cursor;
    String value = readString();
    if (value.isEmpty()) throw error("Expected bool");
    if (value.equals("true") || value.equals("false")) return value.equals("true");
    cursor = start;
    throw error("Invalid bool, expected true or false but found '" + value + "'");
  }
}
