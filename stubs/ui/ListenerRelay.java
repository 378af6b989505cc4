// Stand-in for a minified Material listener that relays a chip's checked changes to its group (target).
package ui;

import chips.ChipCheckListener;

public final class ListenerRelay implements ChipCheckListener {
    public final Object target;

    public ListenerRelay(Object target) {
        this.target = target;
    }
}
