// Stand-in for Orbit's ViewModel.container(...): the container in the view model's scope (build settings unused).
package i2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class l_2 {
    public static z3.c_2 i(u3.d_2 host, Object initialState, SavedStateHandle savedStateHandle, J2.p_2 onCreate, int mask) {
        return new z3.c_2(((ViewModel) host).getScope(), initialState, savedStateHandle, onCreate);
    }
}
