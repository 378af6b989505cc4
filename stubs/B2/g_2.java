// Stand-in for kotlin.coroutines.CoroutineContext.Element under its minified name.
package B2;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Element, i {
}
