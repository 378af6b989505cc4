/*
 * Routes launcher results to the main screen's view model. Only kinds 0, 2 and 4 act. They gather
 * URIs from the camera URI held by the target fragment, from clip data or from the single data
 * URI. A folder result goes to ImagesIntent kind 1, and everything else goes to importUris.
 */
package callbacks;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import app.files.FilesKt;
import app.load.ImagesIntent;
import app.load.ImagesViewModel;

import dialog.ActionsFragment;

import java.util.ArrayList;
import java.util.List;

import launchers.ResultCallback;

/**
 * The launchers' callbacks, by kind: 0 picked images, 2 a picked folder and 4 the camera's photo
 * go to the main screen's view model (nothing picked imports nothing); 1 (help links) and 3 (the
 * save-path picker, whose contract hands the folder on) need no more.
 */
public final class ResultHandler implements ResultCallback {
    public final int kind;
    public final ActionsFragment target;

    public ResultHandler(int kind) {
        // This leaves target null, and onResult dereferences target for kinds 0, 2 and 4, so those
        // kinds need the two-argument form.
        this(kind, null);
    }

    public ResultHandler(int kind, ActionsFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object output) {
        if (kind != 0 && kind != 2 && kind != 4) {
            return;
        }
        Instrumentation.ActivityResult result = (Instrumentation.ActivityResult) output;
        // A cancelled result gives null data, which leads to an empty list.
        Intent data = result.getResultCode() == Activity.RESULT_OK ? result.getResultData() : null;
        ImagesViewModel viewModel = target.viewModelHolder.get();
        ArrayList<Uri> uris = new ArrayList<>();
        if (kind == 4) {
            // The camera result's intent is ignored; only the URI the fragment made is used, and
            // only when the result is RESULT_OK.
            if (result.getResultCode() == Activity.RESULT_OK && target.cameraUri != null) uris.add(target.cameraUri);
        } else if (data != null && data.getClipData() != null) {
            // Clip data is preferred over getData when both are present.
            uris = urisOf(data.getClipData());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        // Only the first URI counts as the folder; an empty list falls through to importUris.
        if (kind == 2 && !uris.isEmpty()) {
            viewModel.launchInScope(true, new ImagesIntent(viewModel, 1, uris.get(0), null));
        } else {
            viewModel.importUris(uris);
        }
    }

    /** The URIs of a clip's items, in order (none for a null clip). */
    public static ArrayList<Uri> urisOf(ClipData clip) {
        ArrayList<Uri> uris = new ArrayList<>();
        // A null clip gives an empty list, and items without a URI are skipped.
        for (ClipData.Item item : clip == null ? List.<ClipData.Item>of() : FilesKt.items(clip)) {
            if (item.getUri() != null) uris.add(item.getUri());
        }
        return uris;
    }
}
