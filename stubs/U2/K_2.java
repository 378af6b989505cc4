// Stand-in for kotlinx.coroutines.DisposableHandle under its minified name: c() is dispose.
package U2;

import kotlinx.coroutines.DisposableHandle;

public interface K_2 extends DisposableHandle {
    void c();

    @Override
    default void dispose() {
        c();
    }
}
