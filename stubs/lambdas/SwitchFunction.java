// Stand-in for a minified function class: kinds 6, 7 = string-list serializers; kind 13 = memory cache keeping nothing strongly.
package lambdas;

import androidx.datastore.core.CorruptionException;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;

public final class SwitchFunction implements B.b_2, memory.StrongCache {
    private memory.ReferenceCache weak;

    /**
     * The kind is ignored, so every instance is both the list serializer and the cache that keeps
     * nothing strongly.
     */
    public SwitchFunction(int kind) {
    }

    public SwitchFunction(int kind, memory.ReferenceCache weak) {
        this.weak = weak;
    }

    @Override
    public android.graphics.Bitmap get(String key) {
        return null;
    }

    @Override
    public void set(String key, android.graphics.Bitmap bitmap) {
        weak.set(key, bitmap);
    }

    @Override
    public Object defaultValue() {
        return Collections.emptyList();
    }

    /** A count, then each string as its UTF-8 length and bytes. */
    @Override
    public Object readFrom(BufferedSource source) throws IOException {
        try {
            int count = source.readInt();
            List<String> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                list.add(source.readUtf8(source.readInt()));
            }
            if (!source.exhausted()) {
                throw new IllegalArgumentException("Trailing bytes");
            }
            return list;
        } catch (EOFException | IllegalArgumentException e) {
            throw new CorruptionException("Unable to read the list.", e);
        }
    }

    @Override
    public void writeTo(Object value, BufferedSink sink) throws IOException {
        List<?> list = (List<?>) value;
        sink.writeInt(list.size());
        for (Object item : list) {
            ByteString bytes = ByteString.encodeUtf8((String) item);
            sink.writeInt(bytes.size());
            sink.write(bytes);
        }
    }
}
