package org.bukkit.command;

/** Stand-in for a Bukkit command: the name that was typed. */
public class Command {

	String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
