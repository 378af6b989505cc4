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

    /** This graph, a node of it, or a node of a nested graph with that id; null when none. */
    public y_2 find(int id) {
        if (id == j_2) return this;
        y_2 node = nodes.get(id);
        if (node != null) return node;
        for (y_2 child : nodes.values()) {
            if (child instanceof B_2 && (node = ((B_2) child).find(id)) != null) return node;
        }
        return null;
    }
}
