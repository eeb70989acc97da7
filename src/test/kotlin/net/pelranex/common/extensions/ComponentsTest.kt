/*
 * Checks text components built with hover and click actions, appended text, and the click events
 * set by suggest and url.
 */
package net.pelranex.common.extensions

import net.md_5.bungee.api.chat.ClickEvent
import net.md_5.bungee.api.chat.HoverEvent
import net.md_5.bungee.api.chat.TextComponent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ComponentsTest {
    @Test
    fun `components carry their hover and click events and appended text`() {
        val text = newText("a") { show("tip"); run("/spawn") }.append("b").append(newText("c"))
        assertEquals(HoverEvent.Action.SHOW_TEXT, text.hoverEvent.action)
        // The hover value is an array of components, flattened here to plain text.
        assertEquals("tip", TextComponent.toPlainText(*text.hoverEvent.value))
        assertEquals(ClickEvent(ClickEvent.Action.RUN_COMMAND, "/spawn"), text.clickEvent)
        assertEquals(ClickEvent.Action.SUGGEST_COMMAND, text.suggest("/msg").clickEvent.action)
        assertEquals(ClickEvent(ClickEvent.Action.OPEN_URL, "https://x.y"), text.url("https://x.y").clickEvent)
        // Plain text joins the base text with both appended parts.
        assertEquals("abc", text.toPlainText())
        assertEquals("", emptyText().toPlainText())
    }
}
