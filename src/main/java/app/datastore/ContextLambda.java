package app.datastore;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextLambda extends Lambda<Object> implements J2.l_2 {
    public static final ContextLambda INSTANCE = new ContextLambda(1);

    @Override
    public Object m(Object a) {
        // A non-Context argument throws on the cast; any Context gets back the empty list.
        Intrinsics.checkNotNullParameter((Context) a, "it");
        return CollectionsKt.emptyList();
    }

    public ContextLambda(int i) {
        super(i);
    }
}
