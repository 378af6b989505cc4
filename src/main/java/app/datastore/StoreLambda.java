/*
 * One zero-argument lambda class whose invoke body is picked by caseId. Case 0 resolves a
 * DataStoreDelegate's file under the app files dir, case 1 opens private SharedPreferences, and
 * case 2 builds a "<name>.preferences_pb" file. Case 3 starts a fragment transition. The default
 * branch, reached through the second constructor, reports each navigator entry through
 * navigator.b. Each case casts receiver and argument to the types it expects, so a mismatched pair
 * throws ClassCastException only when invoke runs.
 */
package app.datastore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import m3.n_2;

import o0.C_2;
import o0.n0_2;

import okio.Path;

import u0.k_2;

/**
 * Several zero-argument lambdas sharing one class; {@link #caseId} selects the body.
 */
public final class StoreLambda extends Lambda<Object> implements Function0<Object> {
    /**
     * Values 0 to 3 select explicit cases; any other value, including the 4 set by the navigator
     * constructor, runs the default branch.
     */
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public StoreLambda(Object receiver, int caseId, Object argument) {
        super(0);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The entry parameter is not stored; only the navigator, as receiver, and the fragment, as
     * argument, are kept.
     */
    public StoreLambda(C_2 fragment, u0.i entry, k_2 navigator) {
        super(0);
        this.caseId = 4;
        this.receiver = navigator;
        this.argument = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.caseId) {
            case 0:
                String pathConstant = Path.DIRECTORY_SEPARATOR;
                Context context = (Context) receiver;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String fileName = ((DataStoreDelegate) argument).fileName;
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // For fileName "settings.pb" this resolves to <filesDir>/datastore/settings.pb,
                // always relative to the application context's files directory.
                String absolutePath = new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName)).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "applicationContext.dataS\u2026le(fileName).absolutePath");
                return n_2.l(absolutePath, false);
            case 1:
                // Here argument must be the preferences name as a String; MODE_PRIVATE keeps the
                // file readable only by this app.
                SharedPreferences sharedPreferences = ((Context) receiver).getSharedPreferences((String) argument, Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            case 2:
                Context applicationContext = (Context) receiver;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String name = ((e0.a_2) argument).a;
                Intrinsics.checkNotNullParameter(name, "name");
                // For name "user" this gives "user.preferences_pb", so the returned File is
                // <filesDir>/datastore/user.preferences_pb.
                String preferencesFileName = name.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(preferencesFileName, "fileName");
                return new File(applicationContext.getApplicationContext().getFilesDir(), "datastore/".concat(preferencesFileName));
            case 3:
                // The isLoggable guard keeps the message from being written unless verbose logging
                // is enabled for that tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                o0.n_2 transitionInfo = (o0.n_2) receiver;
                n0_2 transitionImpl = transitionInfo.f;
                Object transitionObject = transitionInfo.p;
                // A null transition object throws here, before d is called with the completion
                // callback.
                Intrinsics.checkNotNull(transitionObject);
                transitionImpl.d(transitionObject, new F.n_2(transitionInfo, 3, (ViewGroup) argument));
                return unit;
            default:
                k_2 navigator = (k_2) receiver;
                // Iterates a snapshot read from navigator.f.c at this moment and passes every
                // entry in it to navigator.b.
                for (u0.i entry : (Iterable<u0.i>) navigator.f.c.getValue()) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + ((C_2) argument) + " viewmodel being cleared");
                    }
                    navigator.b(entry);
                }
                return unit;
        }
    }
}
