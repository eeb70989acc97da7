@file:JvmName("LibraryRegistryKt")

package net.pelranex.library

import java.lang.reflect.Method
import java.net.URL
import java.net.URLClassLoader

val mainClassLoader by lazy {
    ClassLoader.getSystemClassLoader() as URLClassLoader
}

/** Reflective handle to the protected URLClassLoader.addURL, used to add jars at runtime. */
val addURLMethod: Method by lazy {
    URLClassLoader::class.java.getDeclaredMethod("addURL", URL::class.java).apply { isAccessible = true }
}
