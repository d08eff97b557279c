package me.mrCookieSlime.CSCoreLibPlugin.Configuration;

/** Stand-in for CS-CoreLib's placeholder Variable. */
public class Variable {

	String name, value;

	public Variable(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
