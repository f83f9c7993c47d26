package app.util;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines of text a {@linkplain FileInputStream}.
 */
public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;

    /*
     * Buffered data is stored in {@code buf}. As long as no exception occurs,
     * 0 <= pos <= end
     * and the data in the range [pos, end) is buffered for reading. At end of input, if there is
     * an unterminated line, we set end == -1, otherwise end == pos. If the underlying
     * {@code InputStream} throws an {@code IOException}, end may remain as either pos or -1.
     */
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only Encodings.LINE_CHARSET is accepted.
        if (!charset.equals(Encodings.LINE_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }


    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying {@code InputStream} errors.
     * @throws EOFException for the end of source stream.
     */
    public final String readLine() throws IOException {
        // Locks on the stream, so readLine and close never interleave.
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Also true at start (pos == end == 0) and after an unterminated line (end == -1).
            if (pos >= end) {
                // Read more data from the input stream.
                int read = in.read(buf, 0, buf.length);
                if (read == -1) {
                    // But don't set end == -1, so we can preserve the current pos.
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }

            // Fast path: the whole line is already in the buffer.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A '\r' counts only inside this line; i != pos keeps the check from reading
                    // before pos. "ab\r\n" gives "ab".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Read more data, {@code byteArrayOut} is used to concat buffered data.
            LineBuffer byteArrayOut = new LineBuffer(this,(end - pos) + /* expected line length */ 80);
            while (true) {
                byteArrayOut.write(buf, pos, end - pos);
                // Mark unterminated line in case the read throws EOFException or IOException.
                end = -1;
                int read = in.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;

                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // A '\n' at index 0 ends the line with the earlier chunks; a '\r' left at
                        // their end is removed by LineBuffer.toString.
                        if (i != pos) {
                            byteArrayOut.write(buf, pos, i - pos);
                        }
                        // The next call starts just after the '\n'.
                        pos = i + 1;
                        return byteArrayOut.toString();
                    }
                }
            }
        }
    }

    /**
     * A second close does nothing; after close, readLine throws IOException.
     */
    @Override public final void close() throws IOException {
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

}
