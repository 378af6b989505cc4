/*
 * Function reference to emit: h casts its first argument to X2.h_2 and its third to B2.d_2, then
 * passes the value and continuation to d.
 */
package app.flow.internal;

public final class EmitReference extends K2.g_2 implements J2.q_2 {
    public static final EmitReference INSTANCE = new EmitReference(3, X2.h_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public Object h(Object a, Object b, Object c) {
        return ((X2.h_2) a).d(b, (B2.d_2) c);
    }

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
