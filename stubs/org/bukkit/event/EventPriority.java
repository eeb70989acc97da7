// Stand-in for Bukkit's event priorities, run from lowest to monitor.
package org.bukkit.event;

public enum EventPriority { LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR }
