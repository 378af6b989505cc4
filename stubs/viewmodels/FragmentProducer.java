// Stand-in for the `by viewModels()` owner producer (kind 3): the fragment itself.
package viewmodels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Object> implements Function0<Object> {
    public final Object fragment;

    public FragmentProducer(int kind, Object fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
