/*
 * Builds a conversation for TestHost's player from an anonymous JavaPlugin, then checks its first
 * prompt, timeout, stored data and context player.
 */
package net.pelranex.common.extensions

import net.pelranex.TestHost
import org.bukkit.conversations.Prompt
import org.bukkit.plugin.java.JavaPlugin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ConversationsTest {
    @Test
    fun `a conversation holds its prompt, timeout and data in its context`() {
        val prompt = Prompt { "name?" }
        val conversation = object : JavaPlugin() {}.newConversation(prompt, 30).withData("age" to 7).build(TestHost.player)
        assertEquals(prompt, conversation.firstPrompt)
        assertEquals(30, conversation.timeout)
        val context = conversation.context
        assertEquals(7, context.get<Int>("age"))
        // locate gives null for a key that was never set; "name" is only the prompt's text, not
        // data.
        assertNull(context.locate<Int>("name"))
        assertEquals(TestHost.player, context.player)
    }
}
