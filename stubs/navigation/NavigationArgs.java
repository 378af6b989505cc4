// Stand-in for androidx.navigation.NavArgs: marker of the generated argument classes.
package navigation;

public interface NavigationArgs {
}
