package app.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {

    public final LineReader owner;

    public LineBuffer(LineReader lineReader, int size) {

        super(size);
        owner = lineReader;
    }

    @Override public final String toString() {
        // Drops one trailing '\r', so "\r\n" split across two reads still ends the line cleanly:
        // bytes "ab\r" give "ab".
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset this will never happen.
        }
    }
}
