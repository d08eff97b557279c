/*
 * Bukkit plugin that, once the CSCoreLib loader succeeds in onEnable, builds its config and
 * message store, registers default chat texts and then answers the recording and streaming
 * commands. Each command checks a config toggle, a player sender and a permission, then broadcasts
 * a message naming the sender and the first argument to every online player. onCommand reads the
 * fields that onEnable fills, so it relies on that setup having run.
 */
package me.AlnoLia.livecording;

import CSCoreLibSetup.CSCoreLibLoader;

import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Config;
import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Localization;
import me.mrCookieSlime.CSCoreLibPlugin.Configuration.Variable;
import me.mrCookieSlime.CSCoreLibPlugin.PluginUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LiveCording extends JavaPlugin {

	/**
	 * Set in onEnable only when the loader succeeds; holds the command-recording and
	 * command-streaming toggles.
	 */
	Config config;
	Localization messages;
	
	@Override
	public void onEnable() {
		CSCoreLibLoader loader = new CSCoreLibLoader(this);
		// All setup below runs only if the core library loads; otherwise both fields stay null.
		if (loader.load()) {
			PluginUtils utils = new PluginUtils(this);
			utils.setupConfig();
			this.config = utils.getConfig();
			utils.setupLocalization();
			this.messages = utils.getLocalization();
			utils.setupUpdater(911338, this.getFile());
			
			messages.setPrefix("&8[&6LiveCording&8] ");
			// %player%, %subs% and %followers% are placeholders that onCommand fills through
			// Variable objects.
			messages.setDefault("recording.no-permission", new String[] {"&3You don't have a YouTuber rank! Apply for one now if you have 500+ subscribers on our &b/website&3!"});
			messages.setDefault("recording.recording", new String[] {"&4&lYoutuber &f&l%player% &4&lis recording for &f&l%subs% &4&lsubscribers!"});
			messages.setDefault("recording.usage", new String[] {"&cUsage: /recording <#ofSubs>"});
			messages.setDefault("streaming.no-permission", new String[] {"&3You don't have a twitch rank! Apply for one now if you have 200+ followers on our &b/website!"});
			messages.setDefault("streaming.streaming", new String[] {"&d&lTwitch streamer &f&l%player% &d&lis streaming for &f&l%followers% &d&lfollowers!"});
			messages.setDefault("streaming.usage", new String[] {"&cUsage: /streaming <#ofFollowers>"});
			messages.setDefault("unknown-command", new String[] {"&rUnknown command! Type '/help' for help!"});
			
			messages.save();
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("recording")) {
			// A disabled command returns true silently, so Bukkit prints no usage text.
			if (!config.getBoolean("command-recording")) return true;
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "Sorry, only players can use that command!");
				return true;
			} else {
				Player p = (Player) sender;
				if (!p.hasPermission("recording.use")) {
					messages.sendTranslation(p, "recording.no-permission", true);
					return true;
				} else {
					// Only args[0] is used: /recording 500 extra broadcasts 500 as %subs%, and the
					// value is not checked to be a number.
					if (args.length == 0) {
						messages.sendTranslation(p, "recording.usage", true);
						return true;
					} else {
						// The sender is one of the online players, so they also see the broadcast.
						for (Player sp : Bukkit.getOnlinePlayers()) {
							messages.sendTranslation(sp, "recording.recording", true, new Variable("%player%", p.getName()), new Variable("%subs%", args[0]));
						}
					}
				}
			}
		}
		if (cmd.getName().equalsIgnoreCase("streaming")) {
			if (!config.getBoolean("command-streaming")) return true;
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "Only players can stream!");
				return true;
			} else {
				Player p = (Player) sender;
				if (!p.hasPermission("streaming.use")) {
					messages.sendTranslation(p, "streaming.no-permission", true);
				} else {
					if (args.length == 0) {
						messages.sendTranslation(p, "streaming.usage", true);
					} else {
						for (Player sp : Bukkit.getOnlinePlayers()) {
							messages.sendTranslation(sp, "streaming.streaming", true, new Variable("%player%", p.getName()), new Variable("%followers%", args[0]));
						}
					}
				}
				// Unlike the recording branch, every path past the player check returns here.
				return true;
			}
		}
		// Reached after a recording broadcast or for any other command name.
		return true;
	}
}
