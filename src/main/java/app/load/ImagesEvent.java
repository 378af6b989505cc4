package app.load;

import android.os.Parcelable;

/**
 * Parent of every side effect that ImagesViewModel posts; each event parcels through ResultCreator.
 */
public abstract class ImagesEvent implements Parcelable {
}
