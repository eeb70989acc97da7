// Stand-in for Bukkit's conversable: what a conversation can be held with.
package org.bukkit.conversations;

public interface Conversable {
}
