// Stand-in for androidx.core's DragAndDropPermissionsCompat.request: asks the activity for drop access.
package access;

import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import drag.DropAccessException;

import ui.HostActivity;

public final class DropAccess {
    public static DragAndDropPermissions requestPermissions(HostActivity activity, DragEvent event) throws DropAccessException {
        DragAndDropPermissions permissions = activity.requestDragAndDropPermissions(event);
        // A refusal throws here; androidx's request returns null.
        if (permissions == null) throw new DropAccessException();
        return permissions;
    }
}
