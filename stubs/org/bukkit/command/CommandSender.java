// Stand-in for Bukkit's command sender.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();
}
