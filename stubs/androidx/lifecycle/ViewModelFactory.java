// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (with the SavedStateHandle its extras would give).
package androidx.lifecycle;

public interface ViewModelFactory {
    ViewModel create(Class<?> modelClass, SavedStateHandle handle);
}
