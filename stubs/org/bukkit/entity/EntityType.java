// Stand-in for Bukkit's 1.8 entity types, with their numeric ids.
package org.bukkit.entity;

public enum EntityType {
    ARMOR_STAND(30), ZOMBIE(54), PIG(90), PLAYER(-1), UNKNOWN(-1);

    private final short typeId;

    EntityType(int typeId) { this.typeId = (short) typeId; }

    public short getTypeId() { return typeId; }
}
