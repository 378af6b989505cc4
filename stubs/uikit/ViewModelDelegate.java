// Stand-in for androidx's ViewModelLazy: the view model of the class, made once through the store and factory.
package uikit;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelDelegate {
    private final KClass<?> modelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private final Function0<?> extrasProducer;
    private ViewModel cached;

    public ViewModelDelegate(KClass<?> modelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached == null) {
            Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
            // The store key is the bare class name in this stub, whereas androidx's
            // ViewModelProvider prefixes its default key to the canonical name.
            String key = type.getName();
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            ViewModel model = store.get(key);
            if (!type.isInstance(model)) {
                Object extras = extrasProducer.invoke();
                SavedStateHandle handle = extras instanceof o0.C_2 ? ((o0.C_2) extras).savedStateHandle(key) : new SavedStateHandle();
                model = ((ViewModelFactory) factoryProducer.invoke()).create(type, handle);
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }
}
