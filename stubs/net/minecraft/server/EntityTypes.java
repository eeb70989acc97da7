// Stand-in for the Minecraft 1.8 server's entity type maps: name to class, class to name, class to
// numeric id.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
    public static final Map<String, Class<? extends Entity>> c = new HashMap<>();
    public static final Map<Class<? extends Entity>, String> d = new HashMap<>();
    public static final Map<Class<? extends Entity>, Integer> f = new HashMap<>();
}
