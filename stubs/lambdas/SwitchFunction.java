// Stand-in for a minified multi-kind function class; kinds 6 and 7 are the serializers of the string-list
// stores image_sources.pb and selection.pb (default: the empty list); kind 13 is the memory cache with no
// strong level (keeps nothing, hands each bitmap to the weak cache).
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
    public final int kind;
    private memory.ReferenceCache weak;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    public SwitchFunction(int kind, memory.ReferenceCache weak) {
        this.kind = kind;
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
