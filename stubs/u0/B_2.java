// Stand-in for androidx.navigation.NavGraph: destinations by id and the start destination's id.
package u0;

import java.util.LinkedHashMap;

public final class B_2 extends y_2 {
    public static int q;
    public final int start;
    private final LinkedHashMap<Integer, y_2> nodes = new LinkedHashMap<>();

    public B_2(int id, int start) {
        super(id, null);
        this.start = start;
    }

    public B_2 add(y_2 node) {
        node.d = this;
        nodes.put(node.j_2, node);
        return this;
    }

    /** The node with that id; null when none. */
    public y_2 find(int id) {
        return nodes.get(id);
    }
}
