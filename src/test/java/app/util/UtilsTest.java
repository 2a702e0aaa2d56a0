/*
 * Checks the StringUtils encoding that puts a length before gzip data in URL-safe Base64,
 * StringUtils' SHA-1 hex, and FileUtils reading a file into one string or null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import org.junit.Test;

/** The bundled string and file helpers. */
public class UtilsTest {
    @Test
    public void gzipWithLengthPrefixesTheUtf8ByteCount() throws IOException {
        // The decoded bytes are four little-endian length bytes, then gzip data.
        byte[] data = Base64.decode(StringUtils.gzipBase64WithLength("é-文"), Base64.URL_SAFE);
        // é is 2 UTF-8 bytes, - is 1 and 文 is 3, so the prefix is 6: the byte count, not the 3
        // characters.
        assertEquals(6, ByteBuffer.wrap(data, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        byte[] text = new GZIPInputStream(new ByteArrayInputStream(Arrays.copyOfRange(data, 4, data.length))).readAllBytes();
        assertEquals("é-文", new String(text, StandardCharsets.UTF_8));
        // Lowercase hex of SHA-1 over "abc".
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", StringUtils.sha1Hex("abc"));
    }

    @Test
    public void fileIsReadAsOneLineOrNullWhenMissing() throws IOException {
        File dir = Files.createTempDirectory("utils").toFile();
        Files.write(new File(dir, "a.txt").toPath(), "one\ntwo\r\nthree".getBytes(StandardCharsets.UTF_8));
        // LF and CRLF breaks are dropped, not replaced, so the three lines join as onetwothree.
        assertEquals("onetwothree", FileUtils.readFileToString(dir.getPath(), "a.txt"));
        // A missing file gives null, not an exception.
        assertNull(FileUtils.readFileToString(dir.getPath(), "missing.txt"));
    }
}
