// Stand-in for Bukkit's event: each kind names the HandlerList that runs it.
package org.bukkit.event;

public abstract class Event {
    private final boolean async;

    public Event() { this(false); }

    public Event(boolean isAsync) { this.async = isAsync; }

    public final boolean isAsynchronous() { return async; }

    public abstract HandlerList getHandlers();
}
