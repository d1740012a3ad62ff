// Stand-in for brigadier's Message (the real library is not served here): user-facing text.
package com.mojang.brigadier;

public interface Message {
  String getString();
}
