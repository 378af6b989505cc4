// Stand-in for the `by viewModels()` owner lambda (kind 3): the ViewModelStoreOwner that the producer gives.
package viewmodels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda<Object> implements Function0<Object> {
    public final Function0<?> producer;

    public OwnerProducer(Function0<?> producer, int kind) {
        super(0);
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
