/*
 * Reads CR/LF- or LF-terminated ASCII lines from a stream through an 8192-byte buffer. readLine
 * first looks for a line feed in the bytes already buffered. When none is found, it copies chunks
 * into a growing stream, refilling the buffer until one appears. Both readLine and close lock on
 * the input stream, and a null buffer marks the reader as closed. At end of input, fill throws
 * EOFException, which readLine passes on.
 */
package app.device2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public static final Charset usAscii = Charset.forName("US-ASCII");
    private final Charset charset;
    private byte[] buffer;
    private final InputStream inputStream;
    private int position;
    private int limit;

    public LineReader(InputStream stream, Charset encoding) {
        this(stream, encoding, 8192);
    }

    private LineReader(InputStream in, Charset encoding, int capacity) {
        // Only US-ASCII is accepted, so each byte maps to one character and byte 10 is always a
        // line feed.
        if (in == null || encoding == null) {
            throw new NullPointerException();
        } else if (!encoding.equals(usAscii)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            inputStream = in;
            charset = encoding;
            buffer = new byte[capacity];
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (inputStream) {
            // Clearing the buffer first makes a second close a no-op and causes later readLine
            // calls to throw.
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer != null) {
                if (position >= limit) {
                    fill();
                }
                // Fast path: for a buffer holding "ab\r\ncd", this returns "ab" and leaves
                // position at 'c'.
                for (int index = position; index != limit; index++) {
                    if (buffer[index] == 10) {
                        int end = index;
                        if (index != position && buffer[index - 1] == 13) {
                            end = index - 1;
                        }
                        String line = new String(buffer, position, end - position, charset.name());
                        position = index + 1;
                        return line;
                    }
                }
                // The overridden toString drops one trailing CR, so a CR that arrived just before
                // a buffer refill is still stripped.
                ByteArrayOutputStream out = new ByteArrayOutputStream((limit - position) + 80) {
                    @Override
                    public final String toString() {
                        int length = (this.count <= 0 || this.buf[this.count - 1] != 13) ? this.count : this.count - 1;
                        try {
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    out.write(buffer, position, limit - position);
                    // This marks the buffered bytes as consumed. If fill then throws at end of
                    // stream, the partial line already copied into out is discarded along with the
                    // exception.
                    limit = -1;
                    fill();
                    int index = position;
                    while (true) {
                        if (index == limit) {
                            break;
                        } else if (buffer[index] == 10) {
                            // A line feed at the very start of the refilled buffer ends the line
                            // using only the bytes carried over.
                            if (index != position) {
                                out.write(buffer, position, index - position);
                            }
                            position = index + 1;
                            return out.toString();
                        } else {
                            index++;
                        }
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    private void fill() throws IOException {
        // A read can return fewer bytes than the buffer length, so limit records how many are
        // valid.
        int read = inputStream.read(buffer, 0, buffer.length);
        if (read == -1) {
            throw new EOFException();
        }
        position = 0;
        limit = read;
    }
}
