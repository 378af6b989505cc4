/*
 * Checks SettingsFunction, whose type code picks a transform applied to a ValueHolder wrapping a
 * state object. The cases cover page steps and toggles on PageState, clearing one text of an
 * EditorState, resetting a ViewState's option and reading an OptionProvider.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import editor.EditorState;
import holders.ValueHolder;
import java.util.List;
import model.ViewState;
import options.OptionValues;
import org.junit.Test;
import viewer.PageState;

public class SettingsFunctionTest {
    private static final List<String> PAGES = List.of("a", "b", "c");

    private static Object apply(int type, Object state) {
        return new SettingsFunction(type).apply(new ValueHolder(state));
    }

    private static String page(Object state) {
        PageState s = (PageState) state;
        // Every page transform must keep the same pages list instance.
        assertSame(PAGES, s.pages);
        return s.toggled + "@" + s.index;
    }

    @Test
    public void pageReducersStepJumpAndToggle() {
        PageState s = new PageState(PAGES, true, 1);
        assertEquals("true@2", page(apply(3, s)));
        assertEquals("true@0", page(apply(4, s)));
        // Stepping back from index 0 gives -1; the index is not clamped.
        assertEquals("true@-1", page(apply(4, new PageState(PAGES, true, 0))));
        // Type 9 clears the toggle and jumps to index 0, while type 26 clears it and keeps the
        // index.
        assertEquals("false@0", page(apply(9, s)));
        assertEquals("false@1", page(apply(26, s)));
    }

    @Test
    public void editorClearsEmptyOneTextAndKeepTheRest() {
        Object extra = new Object();
        EditorState s = new EditorState(true, "x", "y", true, true, true, extra, true, true, extra);
        EditorState first = (EditorState) apply(27, s);
        EditorState second = (EditorState) apply(28, s);
        assertEquals("/y", first.p1 + "/" + first.p2);
        assertEquals("x/", second.p1 + "/" + second.p2);
        // Each type clears only its own text; the other flags and the shared extra object carry
        // over.
        assertTrue(first.p0 && first.p3 && first.p5 && first.p8 && second.p0 && second.p7);
        assertSame(extra, second.p9);
    }

    @Test
    public void viewStateResetsToTheDefaultOption() {
        assertSame(OptionValues.DEFAULT, ((ViewState) apply(2, new ViewState(null))).option);
        assertEquals("v", new SettingsFunction(1).apply((options.OptionProvider) () -> "v"));
    }
}
