/*
 * Declares an event listener type with no handler methods yet.
 */
package me.zenvavio.ban;

import org.bukkit.event.Listener;

public class PlayerListeners implements Listener
{
}
