// Stand-in for androidx.navigation.Navigator.Extras (FragmentNavigator.Extras): nothing is carried.
package w0;

public final class h_2 {
}
