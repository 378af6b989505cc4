// Stand-in for androidx.viewbinding.ViewBinding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
