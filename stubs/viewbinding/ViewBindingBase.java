// Stand-in for androidx.viewbinding.ViewBinding.
package viewbinding;

import android.view.View;

public interface ViewBindingBase {
    View getRoot();
}
