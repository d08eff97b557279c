/*
 * Tests that run the plugin in the stub Bukkit server from scripted input and compare all printed
 * output with the expected chat: console use is refused, a player without the permission is told
 * by name, a bare command gets its usage, and a count is broadcast to every player.
 */
package me.AlnoLia.livecording;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class LiveCordingTest {

    static String run(String... lines) throws Exception {
        // Only config.yml is removed, so saveDefaultConfig copies the bundled one again; a
        // messages.yml left by earlier runs stays.
        new File("target/LiveCording/config.yml").delete();
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(got));
        Bukkit.main(new String[] {"target/classes"});
        return got.toString();
    }

    @Test
    public void recording() throws Exception {
        String b = "§4§lYoutuber §f§lAlice §4§lis recording for §f§l500 §4§lsubscribers!\n";
        // Console output is bare, player lines carry [name], and the broadcast reaches Alice
        // before Bob, in join order.
        assertEquals("§cSorry, only players can use that command!\n"
                + "[Bob] §3Bob, you don't have a YouTuber rank!\n"
                + "[Alice] §cUsage: /recording <#ofSubs>\n[Alice] " + b + "[Bob] " + b,
                run("join Alice recording.use", "join Bob", "console recording 5", "Bob recording 5", "Alice recording", "Alice recording 500"));
    }

    @Test
    public void streaming() throws Exception {
        String b = "§d§lTwitch streamer §f§lAlice §d§lis streaming for §f§l1200 §d§lfollowers!\n";
        assertEquals("§cSorry, only players can use that command!\n"
                + "[Bob] §3Bob, you don't have a twitch rank!\n"
                + "[Alice] §cUsage: /streaming <#ofFollowers>\n[Alice] " + b + "[Bob] " + b,
                run("join Alice streaming.use", "join Bob", "console streaming 5", "Bob streaming 5", "Alice streaming", "Alice streaming 1200"));
    }
}
