// Stand-in for PlotSquared's player: the plots a Bukkit player owns.
package com.intellectualcrafters.plot.object;

import com.intellectualcrafters.plot.PS;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.bukkit.entity.Player;

public class PlotPlayer {
    private final UUID id;

    private PlotPlayer(UUID id) { this.id = id; }

    public static PlotPlayer wrap(Player player) { return new PlotPlayer(player.getUniqueId()); }

    public Set<Plot> getPlots() {
        Set<Plot> plots = new HashSet<>();
        for (Plot plot : PS.get().plots) if (plot.owner.equals(id)) plots.add(plot);
        return plots;
    }
}
