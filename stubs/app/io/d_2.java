// Stand-in for androidx.datastore's okio serializer: default value, read from a source, write to a sink.
package app.io;

import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Unlike OkioSerializer, reading and writing don't suspend.
 */
public interface d_2 {
    Object defaultValue();

    /** Throws androidx.datastore.core.CorruptionException when the bytes cannot be read. */
    Object readFrom(BufferedSource source) throws IOException;

    void writeTo(Object value, BufferedSink sink) throws IOException;
}
