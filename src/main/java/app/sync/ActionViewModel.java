/*
 * dispatch only forwards to launchInScope, so an implementer supplies just that one method.
 */
package app.sync;

import kotlinx.coroutines.Job;

/**
 * A view model that runs the screen's actions as intents; ImagesViewModel is the one.
 */
public interface ActionViewModel {
    Job launchInScope(boolean isLongAction, J2.p_2 action);

    default Job dispatch(boolean isLongAction, J2.p_2 action) {
        return launchInScope(isLongAction, action);
    }
}
