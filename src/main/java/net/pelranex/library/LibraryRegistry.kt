/*
 * Keeps a registry of library jars keyed by file name without extension, and adds each jar to the
 * system class loader's classpath through the reflective addURL handle. Jars come from the
 * libraries folder via loadAll, from a local file via register, or from a URL or Maven coordinates
 * via download. Each path submits the file to the registry before adding its URL.
 */
package net.pelranex.library

import java.io.File
import java.io.FileFilter
import java.net.URL

import net.pelranex.Downloader
import net.pelranex.common.extensions.newFolder
import net.pelranex.common.registry.AbstractRegistry

object LibraryRegistry : AbstractRegistry<String, File>() {

    val defaultDependencies: List<String> by lazy {
        listOf(
            "org.jetbrains.kotlin:kotlin-reflect:1.5.30",
            "org.jetbrains.kotlinx:kotlinx-coroutines-core:1.5.1",
            "org.jetbrains.kotlinx:kotlinx-serialization-core:1.2.2",
            "org.jetbrains.kotlinx:kotlinx-serialization-json:1.2.2",
            "org.jetbrains.kotlinx:kotlinx-serialization-protobuf:1.2.2",
            "com.charleskorn.kaml:kaml:0.35.2",
            "net.benwoodworth.knbt:knbt:0.8.1",
            "commons-lang:commons-lang:2.6",
            "com.google.guava:guava:17.0",
            "joda-time:joda-time:2.10.10",
            "net.jodah:expiringmap:0.5.10",
            "mysql:mysql-connector-java:5.1.14",
            "org.xerial:sqlite-jdbc:3.36.0.1",
            "org.avaje:ebean:2.8.1",
            "com.zaxxer:HikariCP:4.0.3",
            "com.google.code.gson:gson:2.2.4",
            "com.googlecode.json-simple:json-simple:1.1.1",
            "org.yaml:snakeyaml:1.14",
            "net.sf.trove4j:trove4j:3.0.3",
            "jline:jline:2.12",
        )
    }

    val folder = newFolder("libraries")

    /** Registers every jar in [folder] and adds it to the system class loader. */
    fun loadAll() {
        // Only files with a "jar" extension are taken. listFiles yields null when the folder can't
        // be listed, and the !! turns that into an exception. Jars whose name is already
        // registered are skipped, so repeated calls add no URL twice.
        folder.listFiles(FileFilter { file ->
            file.extension == "jar"
        })!!.forEach { file ->
            if (containsKey(file.nameWithoutExtension)) return@forEach
            submit(file.nameWithoutExtension, file)
            addURLMethod.invoke(mainClassLoader, file.toURI().toURL())
        }
    }

    fun register(file: File) {
        if (containsKey(file.nameWithoutExtension)) {
            return
        }
        // With overwrite false, the copy throws if a same-named file is already in the folder,
        // before anything is registered. The registry and classpath get the original file, not the
        // copy.
        file.copyTo(folder.resolve(file.name), overwrite = false)
        submit(file.nameWithoutExtension, file)
        addURLMethod.invoke(mainClassLoader, file.toURI().toURL())
    }

    fun download(url: String): File {
        return Downloader.download(URL(url), folder, true)
            .also {
                // Unlike register, there is no containsKey check here.
                submit(it.nameWithoutExtension, it)
                addURLMethod.invoke(mainClassLoader, it.toURI().toURL())
            }
    }

    const val MAVEN_CENTRAL = "https://repo.maven.apache.org/maven2/"

    fun downloadFromMaven(group: String, artifact: String, version: String): File {
        // Dots in the group become path segments, so com.zaxxer, HikariCP, 4.0.3 gives
        // .../maven2/com/zaxxer/HikariCP/4.0.3/HikariCP-4.0.3.jar.
        val url = buildString {
            append(MAVEN_CENTRAL)
            append(group.replace('.', '/')).append('/')
            append(artifact).append('/')
            append(version).append('/')
            append(artifact).append('-').append(version).append(".jar")
        }
        return download(url)
    }

}
