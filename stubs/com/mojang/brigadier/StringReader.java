// Stand-in for brigadier's StringReader (the real library is not served here): a cursor over command text.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;
import java.util.function.Function;

public class StringReader {
  private static final CommandExceptionType READER_ERROR = new CommandExceptionType() {};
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
  public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) skip(); }

  public static boolean isAllowedInUnquotedString(char c) {
    return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || "_-.+".indexOf(c) >= 0;
  }

  private CommandSyntaxException error(String message) {
    return new CommandSyntaxException(READER_ERROR, new LiteralMessage(message), string, cursor);
  }

  private <T> T readNumber(String kind, Function<String, T> parser) throws CommandSyntaxException {
    int start = cursor;
    while (canRead() && (peek() >= '0' && peek() <= '9' || peek() == '-' || peek() == '.')) skip();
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
    while (canRead() && isAllowedInUnquotedString(peek())) skip();
    return string.substring(start, cursor);
  }

  public String readQuotedString() throws CommandSyntaxException {
    if (!canRead()) return "";
    char quote = peek();
    if (quote != '"' && quote != '\'') throw error("Expected quote to start a string");
    skip();
    StringBuilder out = new StringBuilder();
    for (boolean escaped = false; canRead(); ) {
      char c = read();
      if (escaped && c != quote && c != '\\') {
        cursor--;
        throw error("Invalid escape sequence '" + c + "' in quoted string");
      } else if (escaped || c != '\\' && c != quote) {
        out.append(c);
        escaped = false;
      } else if (c == '\\') {
        escaped = true;
      } else {
        return out.toString();
      }
    }
    throw error("Unclosed quoted string");
  }

  public String readString() throws CommandSyntaxException {
    return canRead() && (peek() == '"' || peek() == '\'') ? readQuotedString() : readUnquotedString();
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
