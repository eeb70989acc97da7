/*
 * Holds shared handles to the plot API, the WorldGuard region container, the Vault economy
 * provider and the WorldEdit session manager. All four are resolved when any of them is first
 * read, and each !! throws if its lookup returns null.
 */
package net.pelranex.common.extensions.constants

import com.intellectualcrafters.plot.PS
import com.sk89q.worldedit.WorldEdit
import com.sk89q.worldedit.session.SessionManager
import com.sk89q.worldguard.bukkit.RegionContainer
import com.sk89q.worldguard.bukkit.WorldGuardPlugin
import net.milkbowl.vault.economy.Economy
import org.bukkit.Bukkit

val PLOT_API: PS = PS.get()!!

val REGION_CONTAINER: RegionContainer = WorldGuardPlugin.inst().regionContainer!!

val ECONOMY: Economy = Bukkit.getServer().servicesManager.getRegistration(Economy::class.java).provider!!

val SESSION_MANAGER: SessionManager = WorldEdit.getInstance().sessionManager!!
