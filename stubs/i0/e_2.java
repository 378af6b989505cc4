// Stand-in for androidx.navigation's NavGraph.findStartDestination (the app's graph has no nested graphs).
package i0;

import u0.B_2;
import u0.y_2;

public final class e_2 {
    public static y_2 j(B_2 graph) {
        return graph.find(graph.start);
    }
}
