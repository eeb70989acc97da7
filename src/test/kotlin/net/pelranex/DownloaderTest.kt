/*
 * Checks Downloader against a Loopback server. A plain download goes to a temp file, while a
 * download into a folder fails on 404, then saves, then reuses the existing file without a
 * request.
 */
package net.pelranex

import java.io.IOException
import java.net.URL
import java.nio.file.Files
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DownloaderTest {
    @Test
    fun `download saves the body to a temp file named after the last segment`() {
        Loopback(mapOf("/files/notes.txt" to "hello".toByteArray())).use { server ->
            val file = Downloader.download(URL("${server.url}/files/notes.txt"))
            // startsWith leaves room for extra characters that the temp file's name may carry
            // after "notes.txt".
            assertTrue(file.name.startsWith("notes.txt"))
            assertEquals("hello", file.readText())
        }
    }

    @Test
    fun `download into a folder saves there and keeps an existing file with no request`() {
        val files = mutableMapOf<String, ByteArray>()
        Loopback(files).use { server ->
            val folder = Files.createTempDirectory("downloads").toFile()
            val url = URL("${server.url}/notes.txt")
            assertThrows<IOException> { Downloader.download(url, folder) }
            // Loopback keeps this same map, so adding the entry now makes the path answer 200.
            files["/notes.txt"] = "new".toByteArray()
            val file = Downloader.download(url, folder)
            assertEquals(folder.resolve("notes.txt"), file)
            assertEquals("new", file.readText())
            file.writeText("kept")
            assertEquals(file, Downloader.download(url, folder))
            assertEquals("kept", file.readText())
            // Two requests were made, the 404 and the first save; the third download sent none.
            assertEquals(2, server.hits)
        }
    }
}
