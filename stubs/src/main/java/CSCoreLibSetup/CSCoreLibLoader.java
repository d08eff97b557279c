package CSCoreLibSetup;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for CS-CoreLib's loader: says whether CS-CoreLib is here, where the real one installs it. */
public class CSCoreLibLoader {

	JavaPlugin plugin;

	public CSCoreLibLoader(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public boolean load() {
		return plugin.getClass().getClassLoader().getResource("me/mrCookieSlime/CSCoreLibPlugin/PluginUtils.class") != null;
	}
}
