// Stand-in for androidx.navigation's NavGraph.findStartDestination.
package i0;

import u0.B_2;
import u0.y_2;

public final class e_2 {
    public static y_2 j(B_2 graph) {
        y_2 node = graph;
        while (node instanceof B_2) {
            B_2 g = (B_2) node;
            node = g.find(g.start);
            if (node == g) break;
        }
        return node;
    }
}
