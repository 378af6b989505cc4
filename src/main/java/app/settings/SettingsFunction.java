/*
 * One function object whose type code picks its behavior. Type 0 builds the migration list from
 * the package's shared preferences file, and type 1 asks an OptionProvider for its value. Every
 * other type reads a state from a ValueHolder and returns an edited copy. Many codes share a body:
 * one group advances a page index, another steps it back, and the rest reset, toggle or clear
 * fields.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import app.functions.UnaryFunction;


import model.ViewState;

import android.content.Context;

import viewer.PageState;

import migration.MigrationKeys;
import migration.PreferencesMigration;

import preferences.KeyMigrationCheck;
import preferences.MigrationDefaults;
import preferences.MigrationTask;

import editor.EditorState;

import options.OptionProvider;
import options.OptionValues;


import java.util.LinkedHashSet;
import java.util.Set;


import holders.ValueHolder;

public final class SettingsFunction implements UnaryFunction {
    public final int type;

    public SettingsFunction(int type) {
        this.type = type;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    @Override
    public final Object apply(Object t) {
        switch (type) {
            case 0:
                Context context = (Context) t;
                Intrinsics.checkNotNullParameter(context, "context");
                // The source file name is the package name plus "_preferences", for example
                // "com.example_preferences".
                String preferencesName = context.getPackageName() + "_preferences";
                Set keys = SetsKt.setOf(new String[]{
                        "default_path_open",
                        "default_path_save",
                        "image_orientation",
                        "image_share_by_default",
                        "default_display_name_suffix"
                });
                LinkedHashSet allKeys = MigrationDefaults.ALL_KEYS;
                Intrinsics.checkNotNullParameter(preferencesName, "sharedPreferencesName");
                PreferencesMigration migration;
                if (keys == MigrationDefaults.ALL_KEYS) {
                    KeyMigrationCheck keyCheck = new KeyMigrationCheck(keys, null);
                    MigrationTask task = new MigrationTask(3, null);
                    LinkedHashSet migrateAll = MigrationKeys.ALL;
                    migration = new PreferencesMigration(
                            context,
                            preferencesName,
                            migrateAll,
                            keyCheck,
                            task
                    );
                } else {
                    KeyMigrationCheck keyCheck = new KeyMigrationCheck(keys, null);
                    MigrationTask task = new MigrationTask(3, null);
                    // The five chosen keys go both to the migration and to its KeyMigrationCheck.
                    migration = new PreferencesMigration(context, preferencesName, keys, keyCheck, task);
                }
                return CollectionsKt.listOf(migration);
            case 1:
                OptionProvider f = (OptionProvider) t;
                Intrinsics.checkNotNullParameter(f, "f");
                return f.provide();
            case 2:
                ValueHolder viewHolder = (ValueHolder) t;
                return ViewState.withOption((ViewState) viewHolder.value,
                        OptionValues.DEFAULT);
            case 3, 5, 7, 10, 12, 14, 16, 19, 21, 23, 25:
                PageState next = (PageState) ((ValueHolder) t).value;
                // Moves to the next page: index 4 becomes 5. No upper bound is checked here.
                return PageState.copy(next, null, false, next.index + 1, 3);
            case 4, 6, 8, 11, 13, 15, 17, 18, 20, 22, 24:
                PageState previous = (PageState) ((ValueHolder) t).value;
                // Steps back one page: index 4 becomes 3, and index 0 would become -1 because no
                // lower bound is checked here.
                return PageState.copy(previous, null, false, previous.index - 1, 3);
            case 9:
                return PageState.copy((PageState) ((ValueHolder) t).value, null, false, 0, 1);
            case 26:
                ValueHolder toggleHolder = (ValueHolder) t;
                PageState current = (PageState) toggleHolder.value;
                // Flips the toggled flag and passes index 0 alongside it.
                return PageState.copy(current, null, !current.toggled, 0, 5);
            case 27:
                ValueHolder firstClearHolder = (ValueHolder) t;
                // Puts an empty string in the first text slot of the editor state copy.
                return EditorState.copy((EditorState) firstClearHolder.value, false, "",
                        null, false, false, false, null, false, false, null, 1021);
            default:
                ValueHolder secondClearHolder = (ValueHolder) t;
                // Puts an empty string in the second text slot instead of the first.
                return EditorState.copy((EditorState) secondClearHolder.value, false, null, "", false,
                        false, false, null, false, false, null, 1019);
        }
    }
}
