/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key, so coroutines running
 * with it hand their uncaught exceptions here.
 */
package app.nav;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private volatile Object _preHandler;

    public ExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    /**
     * The empty body drops every exception routed here: nothing is logged or rethrown.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
