/*
 * Copies the body of an HTTP URL into a file, either a new temp file or a named file inside a
 * given directory. It can print the transfer and its size in kilobytes.
 */
package net.pelranex

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import net.pelranex.common.extensions.create
import net.pelranex.common.extensions.file
import net.pelranex.common.extensions.numbers.spaced

object Downloader {

    fun download(url: URL, print: Boolean = false): File {
        // A URL that does not open an HTTP connection fails this cast.
        val connection = url.openConnection() as HttpURLConnection
        // Takes the text after the last '/' of the URL's path and query, so ".../lib/a.jar" gives
        // "a.jar"; here it serves as the temp file prefix.
        val file = url.file.substring(url.file.lastIndexOf('/') + 1)
        val target = Files.createTempFile(file, null).toFile()
        if (print) println("Downloading $file...")
        connection.inputStream.buffered().use { inp ->
            FileOutputStream(target).buffered().use { out ->
                val length = (inp.copyTo(out) / 1024).spaced()
                if (print) println("Downloaded $file with $length kb size")
            }
        }
        return target
    }

    fun download(url: URL, to: File, print: Boolean = false): File {
        val file = url.file.substring(url.file.lastIndexOf('/') + 1)
        val target = to.file(file)
        // A file already present is returned as is, without a request or any check of its
        // contents.
        if (target.exists()) return target
        target.create()
        val connection = url.openConnection() as HttpURLConnection

        if (print) println("Downloading $file...")
        try {
            connection.inputStream.buffered().use { inp ->
                FileOutputStream(target).buffered().use { out ->
                    val length = (inp.copyTo(out) / 1024).spaced()
                    if (print) println("Downloaded $file with $length kb size")
                }
            }
        } catch (e: IOException) {
            // A failed transfer leaves no file behind, so a later call downloads again.
            target.delete()
            throw e
        }
        return target
    }

}
