/*
 * JUnit tests that run the plugin in the stub Bukkit server from scripted input lines, after
 * resetting its data folder, and compare everything printed with the expected chat for console
 * use, a missing permission, a missing count and a broadcast.
 */
package me.AlnoLia.livecording;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class LiveCordingTest {

	static final String P = "§8[§6LiveCording§8] ";

	static String run(String config, String... lines) throws Exception {
		File file = new File("target/LiveCording/config.yml");
		file.getParentFile().mkdirs();
		// Deleting both files makes each run start without config or messages files left by an
		// earlier run, unless a config is given.
		file.delete();
		new File("target/LiveCording/messages.yml").delete();
		// It is written before startup, so saveDefaultConfig finds the file and keeps it.
		if (config != null) Files.write(file.toPath(), config.getBytes());
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		// Players print as [name] message and the console prints bare; System.out is not restored
		// afterwards.
		System.setOut(new PrintStream(got));
		Bukkit.main(new String[] {"target/classes"});
		return got.toString();
	}

	@Test
	public void recording() throws Exception {
		String b = P + "§4§lYoutuber §f§lAlice §4§lis recording for §f§l500 §4§lsubscribers!\n";
		// The broadcast reaches Alice, then Bob, in join order.
		assertEquals("§cSorry, only players can use that command!\n[Bob] " + P
				+ "§3You don't have a YouTuber rank! Apply for one now if you have 500+ subscribers on our §b/website§3!\n[Alice] " + P
				+ "§cUsage: /recording <#ofSubs>\n[Alice] " + b + "[Bob] " + b,
				run(null, "join Alice recording.use", "join Bob", "console recording 5", "Bob recording 5", "Alice recording", "Alice recording 500"));
		// With the recording command switched off in config, the same permitted call prints
		// nothing at all.
		assertEquals("", run("command-recording: false", "join Alice recording.use", "Alice recording 5"));
		run(null);
	}

	@Test
	public void streaming() throws Exception {
		String b = P + "§d§lTwitch streamer §f§lAlice §d§lis streaming for §f§llots §d§lfollowers!\n";
		assertEquals("§cOnly players can stream!\n[Bob] " + P
				+ "§3You don't have a twitch rank! Apply for one now if you have 200+ followers on our §b/website!\n[Alice] " + P
				+ "§cUsage: /streaming <#ofFollowers>\n[Alice] " + b + "[Bob] " + b,
				run(null, "join Alice streaming.use", "join Bob", "console streaming 5", "Bob streaming 5", "Alice streaming", "Alice streaming lots"));
	}
}
