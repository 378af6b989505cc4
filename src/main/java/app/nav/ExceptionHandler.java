package app.nav;

import B2.i;

import U2.x_2;
import U2.y_2;

public final class ExceptionHandler extends B2.a_2 implements y_2 {

    private volatile Object _preHandler;

    public ExceptionHandler() {
        super(x_2.c);
        this._preHandler = this;
    }

    /**
     * Every exception reported here is dropped; nothing is logged or rethrown.
     */
    @Override
    public void r(i context, Throwable exception) {
    }
}
