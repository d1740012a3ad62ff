package me.telnero.catoapi.permission;

/**
 * The game's operator permission levels, each carrying its number (0 to 4). Shared by both
 * platforms.
 */
public enum PermissionLevel {
    /**
     * Declared in ascending order, so each ordinal equals its level.
     */
    ALL(0),
    MODERATORS(1),
    GAMEMASTERS(2),
    ADMINS(3),
    OWNERS(4);

    private final int level;

    PermissionLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
