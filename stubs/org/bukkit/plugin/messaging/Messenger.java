// Stand-in for Bukkit's plugin messenger: no channels are used.
package org.bukkit.plugin.messaging;

public class Messenger {
}
