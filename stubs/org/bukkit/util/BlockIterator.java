// Stand-in for Bukkit's block iterator: the blocks met from a living entity's eye along the
// direction it faces, each once, up to the given range.
package org.bukkit.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

public class BlockIterator implements Iterator<Block> {
    private final Iterator<Block> blocks;

    public BlockIterator(LivingEntity entity, int range) {
        Location eye = entity.getEyeLocation();
        double yaw = Math.toRadians(eye.getYaw()), pitch = Math.toRadians(eye.getPitch());
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        List<Block> list = new ArrayList<>();
        for (double step = 0; step <= range; step += 0.05) {
            Block block = eye.getWorld().getBlockAt((int) Math.floor(eye.getX() + dx * step),
                    (int) Math.floor(eye.getY() + dy * step), (int) Math.floor(eye.getZ() + dz * step));
            if (list.isEmpty() || !list.get(list.size() - 1).equals(block)) list.add(block);
        }
        blocks = list.iterator();
    }

    public boolean hasNext() { return blocks.hasNext(); }

    public Block next() { return blocks.next(); }
}
