/*
 * Checks that folding an ExceptionHandler from 0 with IncrementLambda counts exactly one element.
 */
package app.flow.internal;

import static org.junit.Assert.assertEquals;

import app.nav.ExceptionHandler;
import org.junit.Test;

public class IncrementLambdaTest {
    @Test
    public void foldCountsTheAppsOwnContextElements() {
        assertEquals(1, new ExceptionHandler().fold(0, IncrementLambda.INSTANCE));
    }
}
