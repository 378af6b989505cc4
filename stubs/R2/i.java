// Stand-in for kotlin.sequences.SequencesKt under its minified name: d0 = generateSequence(seed, next).
package R2;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i {
    public static Sequence d0(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
