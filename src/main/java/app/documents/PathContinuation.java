/*
 * Carries resume state for PageRepository.deletePage. r keeps the delivered result and sets the
 * sign bit of label. It re-enters deletePage with the owner, a null argument and this object, and
 * wraps any non-suspended return in x2.f_2.
 */
package app.documents;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PathContinuation extends D2.c_2 {

    public Object result;
    public int label;
    public final app.documents.PageRepository owner;

    public PathContinuation(app.documents.PageRepository repo, B2.d_2 completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = PageRepository.deletePage(owner, null, this);
        return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : new x2.f_2(obj2);
    }
}
