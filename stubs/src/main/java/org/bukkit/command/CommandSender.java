package org.bukkit.command;

/** Stand-in for a player or the console. */
public interface CommandSender {

	void sendMessage(String message);
}
