/*
 * Checks that the constants are the same objects the libraries and server hand out: the
 * enchantment and title-action aliases, the three repository folders under REPOSITORY_FOLDER, and
 * the plot, region, session and economy handles of the plugins the test host loads.
 */
package net.pelranex.common.extensions.constants

import com.intellectualcrafters.plot.PS
import com.sk89q.worldedit.WorldEdit
import com.sk89q.worldguard.bukkit.WorldGuardPlugin
import net.milkbowl.vault.economy.Economy
import net.minecraft.server.PacketPlayOutTitle
import net.pelranex.TestHost
import org.bukkit.enchantments.Enchantment
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConstantsTest {
    private val server = TestHost.server

    @Test
    fun `aliases, repository folders and the loaded plugins' handles resolve`() {
        assertSame(Enchantment.DAMAGE_ALL, DAMAGE_ALL)
        assertSame(PacketPlayOutTitle.EnumTitleAction.TIMES, TIMES)
        val folders = listOf(LOCATION_REPOSITORY_FOLDER, WORLD_REPOSITORY_FOLDER, PLAYER_REPOSITORY_FOLDER)
        // Each folder must exist as a directory and sit directly inside REPOSITORY_FOLDER.
        assertTrue(folders.all { it.isDirectory && it.parentFile == REPOSITORY_FOLDER })
        assertSame(PS.get(), PLOT_API)
        assertSame(WorldGuardPlugin.inst().regionContainer, REGION_CONTAINER)
        assertSame(WorldEdit.getInstance().sessionManager, SESSION_MANAGER)
        // ECONOMY must be the provider of the Economy registration in the server's services
        // manager.
        assertSame(server.servicesManager.getRegistration(Economy::class.java).provider, ECONOMY)
    }
}
