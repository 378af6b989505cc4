// Stand-in for the `by viewModels()` owner producer (kind 3): the fragment itself.
package viewmodels;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Object> implements J2.a_2 {
    public final Object fragment;

    public FragmentProducer(int kind, Object fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return fragment;
    }
}
