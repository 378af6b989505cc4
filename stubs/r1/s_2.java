// Stand-in for androidx.navigation.AnimBuilder: enter, exit, popEnter, popExit animation resources.
package r1;

public final class s_2 {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;
}
