package app.datastore;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import y2.p_2;

public final class ContextLambda extends K2.i implements J2.l_2 {
    public static final ContextLambda INSTANCE = new ContextLambda(1);

    @Override
    public Object m(Object a) {
        // A non-Context argument throws on the cast; any Context gets back p_2.c.
        Intrinsics.checkNotNullParameter((Context) a, "it");
        return p_2.c;
    }

    public ContextLambda(int i) {
        super(i);
    }
}
