// Stand-in for the MIME filter of a drop helper: accepts a drag whose clip has one of the types.
package filters;

import android.content.ClipDescription;

public final class ClipFilter {
    public final String[] mimeTypes;

    public ClipFilter(String... mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public boolean accepts(ClipDescription description) {
        if (description == null) return false;
        for (String type : mimeTypes) {
            if (description.hasMimeType(type)) return true;
        }
        return false;
    }
}
