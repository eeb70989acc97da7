// Stand-in for Bukkit's conversation: its context, first prompt and timeout in seconds.
package org.bukkit.conversations;

public class Conversation {
    public final ConversationContext context;
    public final Prompt firstPrompt;
    public final int timeout;

    public Conversation(ConversationContext context, Prompt firstPrompt, int timeout) {
        this.context = context;
        this.firstPrompt = firstPrompt;
        this.timeout = timeout;
    }

    public ConversationContext getContext() { return context; }
}
