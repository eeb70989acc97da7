// Stand-in for the Java 8 system class loader that the server's launcher gave: a URLClassLoader
// whose addURL takes jars at run time. A JVM names it with -Djava.system.class.loader.
package org.bukkit.craftbukkit;

import java.net.URL;
import java.net.URLClassLoader;

public class HostClassLoader extends URLClassLoader {
    public HostClassLoader(ClassLoader parent) { super(new URL[0], parent); }
}
