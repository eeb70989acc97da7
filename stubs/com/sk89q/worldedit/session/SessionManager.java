// Stand-in for WorldEdit's session manager: no sessions are used.
package com.sk89q.worldedit.session;

public class SessionManager {
}
