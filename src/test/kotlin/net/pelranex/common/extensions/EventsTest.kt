/*
 * Checks the event extensions. Handlers registered through a listener or through a plugin receive
 * only events of their own type. An event error raised by validate, validateNot or fail ends that
 * handler without printing anything, while any other exception is printed to standard error. Each
 * test collects handler output in seen and captures standard error through printed, so the
 * assertions check both what ran and what was printed.
 */
package net.pelranex.common.extensions

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import net.pelranex.TestHost
import net.pelranex.common.common.StandardListener
import net.pelranex.event.EntityFallEvent
import net.pelranex.event.EntityJumpEvent
import net.pelranex.event.StopBlockBreakEvent
import org.bukkit.event.HandlerList
import org.bukkit.plugin.java.JavaPlugin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class EventsTest {
    private val plugin = object : JavaPlugin() {}
    private val listener = StandardListener()
    private val player = TestHost.player
    private val block = TestHost.world.getBlockAt(0, 63, 0)
    private val seen = mutableListOf<String>()

    /**
     * Swaps System.err for an in-memory stream while call runs and restores the old stream in
     * finally, so a throwing call still leaves System.err as it was. The result is everything
     * written during the call.
     */
    private fun printed(call: () -> Unit) = ByteArrayOutputStream().also {
        val err = System.err
        System.setErr(PrintStream(it, true))
        try { call() } finally { System.setErr(err) }
    }.toString()

    @Test
    fun `each listening form hands only its own events to the action, and ignoreCancelled skips cancelled ones`() {
        listener.listening(EntityFallEvent::class, plugin) { seen += "fall $height" }
        listener.listening<StopBlockBreakEvent>(plugin) { seen += "stop ${player.name}" }
        plugin.listening<EntityJumpEvent> { seen += "jump $isCancelled" }
        // Because ignoreCancelled is set, this handler gets no call for the cancelled jump below.
        // So seen holds "jump true" but no "uncancelled jump".
        plugin.listening<EntityJumpEvent>(ignoreCancelled = true) { seen += "uncancelled jump" }
        assertEquals("", printed {
            EntityFallEvent(player, block, 3f).call()
            StopBlockBreakEvent(player, block).call()
            EntityJumpEvent(player, block).apply { isCancelled = true }.call()
        })
        // The order follows the calls, and the fall handler formats the height 3f as "3.0".
        assertEquals(listOf("fall 3.0", "stop Steve", "jump true"), seen)
    }

    @Test
    fun `event errors end a handler quietly while other errors are printed`() {
        listener.listening<StopBlockBreakEvent>(plugin) {
            // validate(true) and validateNot(false) both pass and return true, so this line adds
            // "valid true true". validate(false) then ends the handler before "after validate".
            seen += "valid ${validate(true)} ${validateNot(false)}"
            validate(false)
            seen += "after validate"
        }
        listener.listening<StopBlockBreakEvent>(plugin) { validateNot(true); seen += "after validateNot" }
        listener.listening<StopBlockBreakEvent>(plugin) { fail() }
        listener.listening<StopBlockBreakEvent>(plugin) { error("broken handler") }
        val printed = printed { StopBlockBreakEvent(player, block).call() }
        // HandlerList.unregisterAll removes these four handlers from the global handler lists, so
        // later StopBlockBreakEvent calls in the same run don't reach them.
        HandlerList.unregisterAll(listener)
        assertEquals(listOf("valid true true"), seen)
        assertTrue("IllegalStateException: broken handler" in printed)
        // Only the plain exception from the fourth handler is printed; the errors raised by
        // validate, validateNot and fail leave no output.
        assertFalse("EventError" in printed)
    }
}
