/*
 * withOption returns the same instance when the option is unchanged, compared by identity, and a
 * new state otherwise.
 */
package model;

import options.OptionValues;

/** A view's state: the option values it shows. */
public final class ViewState {
    public final OptionValues option;

    public ViewState(OptionValues option) {
        this.option = option;
    }

    public static ViewState withOption(ViewState state, OptionValues option) {
        return state.option == option ? state : new ViewState(option);
    }
}
