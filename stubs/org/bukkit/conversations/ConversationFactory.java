// Stand-in for Bukkit's conversation factory: its with... forms, then buildConversation.
package org.bukkit.conversations;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.plugin.Plugin;

public class ConversationFactory {
    private final Plugin plugin;
    /**
     * This stays null until withFirstPrompt, whereas Bukkit's factory starts at
     * Prompt.END_OF_CONVERSATION.
     */
    private Prompt firstPrompt;
    private int timeout;
    private Map<Object, Object> initialSessionData = new HashMap<>();

    public ConversationFactory(Plugin plugin) { this.plugin = plugin; }

    public ConversationFactory withTimeout(int seconds) {
        timeout = seconds;
        return this;
    }

    public ConversationFactory withFirstPrompt(Prompt prompt) {
        firstPrompt = prompt;
        return this;
    }

    public ConversationFactory withInitialSessionData(Map<Object, Object> data) {
        initialSessionData = data;
        return this;
    }

    public Conversation buildConversation(Conversable forWhom) {
        return new Conversation(new ConversationContext(plugin, forWhom, new HashMap<>(initialSessionData)), firstPrompt, timeout);
    }
}
