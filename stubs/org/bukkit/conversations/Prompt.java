// Stand-in for Bukkit's conversation prompt.
package org.bukkit.conversations;

public interface Prompt {
    String getPromptText(ConversationContext context);
}
