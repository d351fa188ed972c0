// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    DARK_RED, RED, AQUA;

    @Override
    public String toString() {
        return "\u00a7" + "4cb".charAt(ordinal());
    }
}
