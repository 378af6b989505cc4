/*
 * A one-argument function whose body is chosen by kind. Kind 0 calls removeCallbacks on the
 * receiver's e with the Runnable held in argument. Kind 1 resets four fields of the G_2 argument's
 * a, then may set its d and e, depending on the receiver's destination sequence. Every other kind
 * maps a u0.i entry through the P_2 in receiver, returning that entry, a newly built entry, or
 * null.
 */
package app.nav;

import J2.l_2;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import m3.n_2;

import r1.s_2;

import u0.B_2;
import u0.D_2;
import u0.F_2;
import u0.G_2;
import u0.P_2;
import u0.k_2;
import u0.y_2;

import w0.h_2;

public final class NavigationTask extends Lambda<Object> implements l_2 {

    public final int kind;
    public final Object receiver;
    public final Object argument;

    public NavigationTask(Object receiver, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds the default-branch variant, with the P_2 as receiver and the F_2 as argument.
     */
    public NavigationTask(P_2 navigator, F_2 options, h_2 extras) {
        super(1);
        kind = 2;
        receiver = navigator;
        argument = options;
    }

    @Override
    public final Object m(Object obj) {
        Unit unit = Unit.INSTANCE;
        u0.i result = null;
        switch (kind) {
            case 0: {
                ((V2.e_2) receiver).e.removeCallbacks((Runnable) argument);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((G_2) obj, "$this$navOptions");
                s_2 anim = ((G_2) obj).a;
                // These four fields are set on every call, before the B_2 check, so they apply
                // whatever the receiver is.
                anim.a = 0;
                anim.b = 0;
                anim.c = -1;
                anim.d = -1;
                y_2 destination = (y_2) receiver;
                if (destination instanceof B_2) {
                    int i = y_2.l;
                    Intrinsics.checkNotNullParameter(destination, "<this>");
                    // Starts at the destination and steps with u0.b_2.i; generateSequence ends
                    // when that step returns null, so it never yields null itself.
                    Iterator iterator = SequencesKt.generateSequence(destination, u0.b_2.i).iterator();
                    D_2 controller = (D_2) argument;
                    // A match leaves the options as they are.
                    while (iterator.hasNext()) {
                        y_2 element = (y_2) iterator.next();
                        y_2 current = controller.g();
                        // A null controller.g() compares as null, which no sequence element can
                        // equal, so the loop runs to its end.
                        if (Intrinsics.areEqual(element, current != null ? current.d : null)) {
                            return unit;
                        }
                    }
                    int q = B_2.q;
                    ((G_2) obj).d = i0.e_2.j(controller.i()).j_2;
                    ((G_2) obj).e = true;
                }
                return unit;
            }
            default: {
                u0.i entry = (u0.i) obj;
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                y_2 target = entry.d;
                // instanceof is false for null, so this turns a null d into null and skips the
                // entry.
                if (!(target instanceof y_2)) {
                    target = null;
                }
                if (target != null) {
                    Bundle args = entry.c();
                    F_2 options = (F_2) argument;
                    P_2 navigator = (P_2) receiver;
                    // A null from c leaves result null, so the entry maps to null.
                    y_2 navigated = navigator.c(target, args, options);
                    if (navigated != null) {
                        // The same destination, by equals, reuses the original entry; otherwise
                        // n_2.i builds a new one from the controller's a, j() and o_2 and the
                        // arguments that navigated.g returns for the entry's bundle.
                        if (navigated.equals(target)) {
                            result = entry;
                        } else {
                            k_2 state = navigator.b();
                            Bundle newArgs = navigated.g(entry.c());
                            D_2 controller = state.h;
                            result = n_2.i(controller.a, navigated, newArgs, controller.j(), controller.o_2);
                        }
                    }
                }
                return result;
            }
        }
    }
}
