// Stand-in for Bukkit's scheduler: no tasks are used.
package org.bukkit.scheduler;

public class BukkitScheduler {
}
