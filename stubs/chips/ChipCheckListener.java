// Stand-in for Material's internal checked-state listener type of a chip (held by Chip.l).
package chips;

public interface ChipCheckListener {
}
