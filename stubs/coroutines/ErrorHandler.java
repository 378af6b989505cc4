// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under a readable name (lands in the ExecutionContext form).
package coroutines;

import coroutinecontext.ExecutionContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ErrorHandler extends CoroutineExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        handleException(context instanceof ExecutionContext ? (ExecutionContext) context
                : new B2.ContextWrapper(context), exception);
    }
}
