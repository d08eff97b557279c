/*
 * Bukkit plugin that announces to the server that a player is recording or streaming. On enable it
 * saves the default config, then handles the "recording" and "streaming" commands with the same
 * flow. It reads three message templates from config, rejects non-player senders and checks a
 * permission. With no argument it shows the usage message; otherwise it fills in placeholders,
 * turns & codes into colours and broadcasts the result.
 */
package me.AlnoLia.livecording;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LiveCording extends JavaPlugin {

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only when none exists yet, so the lookups below read the
        // user's edited copy if there is one.
        saveDefaultConfig();
    }
        @Override
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            if (cmd.getName().equalsIgnoreCase("recording")) {
                String bMessage = getConfig().getString("recording.recording");
                String pMessage = getConfig().getString("recording.no_permission");
                String uMessage = getConfig().getString("recording.usage");

            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.RED + "Sorry, only players can use that command!");
                return true;
            }
            Player p = (Player) sender;

            if (!(p.hasPermission("recording.use"))) {
                pMessage = pMessage.replace("{PLAYER}", p.getName());
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', pMessage));
                return true;
            }
            // Only args[0] is used, so "/recording 1200 extra" puts 1200 in {SUBS} and drops the
            // rest.
            if (args.length == 0) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', uMessage));
                return true;
            }
            // Template "&a{PLAYER} records for {SUBS} subs" with player Alex and arg 500 becomes
            // "&aAlex records for 500 subs" before colour translation.
            bMessage = bMessage.replace("{PLAYER}", p.getName());
            bMessage = bMessage.replace("{SUBS}", args[0]);
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', bMessage));
            return true;
        }
            // Uses its own permission, config section and {FOLLOWERS} placeholder; the broadcast
            // template comes from the key streaming.recording.
            if (cmd.getName().equalsIgnoreCase("streaming")) {
                String bMessage = getConfig().getString("streaming.recording");
                String pMessage = getConfig().getString("streaming.no_permission");
                String uMessage = getConfig().getString("streaming.usage");

                if (!(sender instanceof Player)) {
                    sender.sendMessage(ChatColor.RED + "Sorry, only players can use that command!");
                    return true;
                }
                Player p = (Player) sender;

                if (!(p.hasPermission("streaming.use"))) {
                    pMessage = pMessage.replace("{PLAYER}", p.getName());
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', pMessage));
                    return true;
                }
                if (args.length == 0) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', uMessage));
                    return true;
                }
                bMessage = bMessage.replace("{PLAYER}", p.getName());
                bMessage = bMessage.replace("{FOLLOWERS}", args[0]);
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',bMessage));
            }
            // Reached after the streaming broadcast and for any other command name sent here.
            return true;
        }
    }
