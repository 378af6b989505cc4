// Stand-in for the `by viewModels()` factory lambda (kind 3): the owner's default factory, else the fragment's.
package viewmodels;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import o0.C_2;

public final class FactoryProducer extends Lambda<Object> implements Function0<Object> {
    public final C_2 fragment;
    public final Lazy<?> owner;

    public FactoryProducer(C_2 fragment, Lazy<?> owner, int kind) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object o = owner.getValue();
        return (o instanceof C_2 ? (C_2) o : fragment).getDefaultViewModelProviderFactory();
    }
}
