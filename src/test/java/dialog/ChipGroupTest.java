/*
 * Checks the single-selection rules of ChipCheckGroup with two chips. The test records the group's
 * onCheckedChanged reports and what the user's own listener on a chip sees. It then turns on
 * selectionRequired and tries to clear the last checked chip.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import chips.ChipCheckGroup;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipGroupTest {
    @Test
    public void groupKeepsOneChipCheckedAndTellsTheUserAfterIt() {
        Context context = RuntimeEnvironment.getApplication();
        Chip a = new Chip(context);
        Chip b = new Chip(context);
        ChipCheckGroup group = new ChipCheckGroup();
        group.add(a);
        group.add(b);
        List<Set<Integer>> changes = new ArrayList<>();
        // Every set of checked ids the group reports is collected here, in order, to compare
        // against the expected sequence.
        group.onCheckedChanged = changes::add;
        List<Set<Integer>> seenByUser = new ArrayList<>();
        // This listener is registered after the chip joins the group, and it records the group's
        // checked ids at the moment it runs.
        a.setOnCheckedChangeListener((view, checked) -> seenByUser.add(group.getCheckedIds()));

        a.setChecked(true);
        // Checking b must uncheck a, so the user's listener on a runs twice: once for the check,
        // once for the uncheck.
        b.setChecked(true);
        assertFalse(a.isChecked());
        // The first call already sees {a}, so the group updates its state before the user's
        // listener runs.
        assertEquals(Set.of(a.getId()), seenByUser.get(0));
        assertEquals(2, seenByUser.size());
        // The group reports only whole selections, {a} and then {b}, and reports nothing for the
        // brief step in which a is cleared.
        assertEquals(List.of(Set.of(a.getId()), Set.of(b.getId())), changes);

        group.selectionRequired = true;
        b.setChecked(false);
        // With selectionRequired set, clearing the only checked chip is undone, and the group
        // reports no change, so changes stays at size 2.
        assertTrue(b.isChecked());
        assertEquals(Set.of(b.getId()), group.getCheckedIds());
        assertEquals(2, changes.size());
    }
}
