// Stand-in for Bukkit's wool data: the data class of WOOL.
package org.bukkit.material;

import org.bukkit.Material;

public class Wool extends MaterialData {
    public Wool(Material type, byte data) { super(type, data); }
}
