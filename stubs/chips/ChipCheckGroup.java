// Stand-in for Material's CheckableGroup of chips, in single selection: at most one chip checked.
package chips;

import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import ui.ListenerRelay;

/**
 * Check and uncheck never notify onCheckedChanged themselves; only dispatchChanged does, unlike
 * Material's group, which reports each change.
 */
public final class ChipCheckGroup {
    /** When set, the last checked chip cannot be unchecked. */
    public boolean selectionRequired;
    /** Told the checked ids after each change. */
    public Consumer<Set<Integer>> onCheckedChanged;
    private final Map<Integer, Chip> chips = new LinkedHashMap<>();
    private final Set<Integer> checkedIds = new LinkedHashSet<>();

    public void add(Chip chip) {
        if (chip.getId() == View.NO_ID) chip.setId(View.generateViewId());
        chips.put(chip.getId(), chip);
        chip.l = new ListenerRelay(this);
        if (chip.isChecked()) check(chip);
    }

    public Set<Integer> getCheckedIds() {
        return new LinkedHashSet<>(checkedIds);
    }

    /** Checks the chip and unchecks the one checked before; false when it was checked already. */
    public boolean check(Chip chip) {
        int id = chip.getId();
        if (checkedIds.contains(id)) return false;
        for (Integer other : checkedIds.toArray(new Integer[0])) uncheck(chips.get(other), false);
        checkedIds.add(id);
        if (!chip.isChecked()) chip.setChecked(true);
        return true;
    }

    /** Unchecks the chip; false when it was not checked or, with selectionRequired, is the only one checked. */
    public boolean uncheck(Chip chip, boolean selectionRequired) {
        int id = chip.getId();
        if (!checkedIds.contains(id)) return false;
        if (selectionRequired && checkedIds.size() == 1) {
            chip.setChecked(true);
            return false;
        }
        checkedIds.remove(id);
        if (chip.isChecked()) chip.setChecked(false);
        return true;
    }

    public void dispatchChanged() {
        if (onCheckedChanged != null) onCheckedChanged.accept(getCheckedIds());
    }
}
