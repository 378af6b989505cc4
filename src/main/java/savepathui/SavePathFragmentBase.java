package savepathui;

import base.BaseInflatingFragment;

/**
 * The bottom-sheet base of the save-path sheet.
 */
public abstract class SavePathFragmentBase<B> extends BaseInflatingFragment<B> {
}
