// Stand-in for the `by viewModels()` store (kind 6) and extras (kind 7, the owner itself) lambdas over the lazy owner.
package viewmodels;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyIndexedProducer extends Lambda<Object> implements Function0<Object> {
    public final Lazy<?> owner;
    public final int kind;

    public LazyIndexedProducer(Lazy<?> owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner o = (ViewModelStoreOwner) owner.getValue();
        // Kinds other than 6 give the owner, not androidx's creation extras.
        return kind == 6 ? o.getViewModelStore() : o;
    }
}
