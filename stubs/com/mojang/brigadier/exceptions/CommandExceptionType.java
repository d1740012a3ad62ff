// Stand-in for brigadier's CommandExceptionType (the real library is not served here): marks a kind of error.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
