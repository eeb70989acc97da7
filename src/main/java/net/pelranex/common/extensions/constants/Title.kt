/*
 * Short aliases for the title packet's actions, so callers can choose title, subtitle, clear,
 * reset or timing without the nested enum path.
 */
package net.pelranex.common.extensions.constants

import net.minecraft.server.PacketPlayOutTitle

val TITLE = PacketPlayOutTitle.EnumTitleAction.TITLE

val SUBTITLE = PacketPlayOutTitle.EnumTitleAction.SUBTITLE

val CLEAR = PacketPlayOutTitle.EnumTitleAction.CLEAR

val RESET = PacketPlayOutTitle.EnumTitleAction.RESET

val TIMES = PacketPlayOutTitle.EnumTitleAction.TIMES
