// Stand-in for Minecraft's CommandManager (intermediary class_2170): only its RegistrationEnvironment enum.
package net.minecraft;

public class class_2170 {
    public enum class_5364 {
        field_25419, // ALL
        field_25420, // DEDICATED
        field_25421  // INTEGRATED
    }
}
