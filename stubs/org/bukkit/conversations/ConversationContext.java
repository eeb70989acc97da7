// Stand-in for Bukkit's conversation context: whom it is with and its session data.
package org.bukkit.conversations;

import java.util.Map;
import org.bukkit.plugin.Plugin;

public class ConversationContext {
    private final Plugin plugin;
    private final Conversable forWhom;
    private final Map<Object, Object> sessionData;

    public ConversationContext(Plugin plugin, Conversable forWhom, Map<Object, Object> sessionData) {
        this.plugin = plugin;
        this.forWhom = forWhom;
        this.sessionData = sessionData;
    }

    public Plugin getPlugin() { return plugin; }

    public Conversable getForWhom() { return forWhom; }

    /**
     * This stub can only read session data, while Bukkit's context also has setSessionData.
     */
    public Object getSessionData(Object key) { return sessionData.get(key); }
}
