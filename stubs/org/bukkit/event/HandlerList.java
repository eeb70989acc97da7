// Stand-in for Bukkit's handler list: the listeners of one kind of event, by priority.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredListener;

public class HandlerList {
    private static final List<HandlerList> allLists = new ArrayList<>();
    private final List<RegisteredListener> listeners = new ArrayList<>();

    public HandlerList() {
        synchronized (allLists) { allLists.add(this); }
    }

    /**
     * A listener that is already registered is added a second time here, unlike Bukkit, which
     * throws IllegalStateException.
     */
    public synchronized void register(RegisteredListener listener) {
        listeners.add(listener);
        listeners.sort(Comparator.comparing(RegisteredListener::getPriority));
    }

    public synchronized RegisteredListener[] getRegisteredListeners() {
        return listeners.toArray(new RegisteredListener[0]);
    }

    public synchronized void unregister(Listener listener) {
        listeners.removeIf(registered -> registered.getListener() == listener);
    }

    public synchronized void unregister(Plugin plugin) {
        listeners.removeIf(registered -> registered.getPlugin() == plugin);
    }

    public static void unregisterAll(Listener listener) {
        synchronized (allLists) { for (HandlerList list : allLists) list.unregister(listener); }
    }

    public static void unregisterAll(Plugin plugin) {
        synchronized (allLists) { for (HandlerList list : allLists) list.unregister(plugin); }
    }
}
