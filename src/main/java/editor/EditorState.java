package editor;

/** An editor's state: ten values in the order its copy takes them (the callers name none). */
public final class EditorState {
    public final boolean p0;
    public final String p1;
    public final String p2;
    public final boolean p3;
    public final boolean p4;
    public final boolean p5;
    public final Object p6;
    public final boolean p7;
    public final boolean p8;
    public final Object p9;

    public EditorState(boolean p0, String p1, String p2, boolean p3, boolean p4, boolean p5, Object p6,
            boolean p7, boolean p8, Object p9) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
    }

    /** Data-class copy: bit 1 << i of mask set keeps the receiver's value of parameter i. */
    public static EditorState copy(EditorState s, boolean p0, String p1, String p2, boolean p3, boolean p4,
            boolean p5, Object p6, boolean p7, boolean p8, Object p9, int mask) {
        // For example, mask 10 (bits 2 and 8) keeps s.p1 and s.p3 and takes the other eight values
        // from the arguments; a mask of 0 uses every argument.
        return new EditorState((mask & 1) != 0 ? s.p0 : p0, (mask & 2) != 0 ? s.p1 : p1,
                (mask & 4) != 0 ? s.p2 : p2, (mask & 8) != 0 ? s.p3 : p3, (mask & 16) != 0 ? s.p4 : p4,
                (mask & 32) != 0 ? s.p5 : p5, (mask & 64) != 0 ? s.p6 : p6, (mask & 128) != 0 ? s.p7 : p7,
                (mask & 256) != 0 ? s.p8 : p8, (mask & 512) != 0 ? s.p9 : p9);
    }
}
