// Stand-in for WorldEdit's main object: only its session manager is used.
package com.sk89q.worldedit;

import com.sk89q.worldedit.session.SessionManager;

public class WorldEdit {
    private static final WorldEdit instance = new WorldEdit();
    private final SessionManager sessionManager = new SessionManager();

    public static WorldEdit getInstance() { return instance; }

    public SessionManager getSessionManager() { return sessionManager; }
}
