package app.sync;

/**
 * A view model that runs the screen's actions as intents; ImagesViewModel is the one.
 */
public interface ActionViewModel {
    U2.d0_2 launchInScope(boolean isLongAction, J2.p_2 action);

    default U2.d0_2 dispatch(boolean isLongAction, J2.p_2 action) {
        return launchInScope(isLongAction, action);
    }
}
