package net.pelranex.common.common

/**
 * A message for a player; nothing is sent while notificate is false.
 */
sealed class Notification {
    var notificate: Boolean = true

    data class Chat(val message: String) : Notification()

    data class ActionBar(val message: String) : Notification()

    /**
     * Timings are in ticks, as Player.title takes them.
     */
    data class Title(val title: String, val subtitle: String = "", val fadeIn: Int = 20, val stay: Int = 40,
                     val fadeOut: Int = 20) : Notification()
}
