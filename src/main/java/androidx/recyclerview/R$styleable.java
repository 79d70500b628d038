/*
 * Holds generated arrays of attribute IDs, one array per styleable, together with index constants
 * that locate single attributes inside the RecyclerView array. An array is passed as a whole to a
 * styled-attributes lookup, and each returned value sits at the same position as its ID in the
 * array.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 2130903082};
    public static final int[] FontFamily = {2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903414, 2130903422, 2130903423, 2130903424, 2130903953};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
    /**
     * Each RecyclerView_* constant below is a position in this array. For example,
     * RecyclerView_spanCount is 10 and so reads the eleventh entry. If the array is reordered
     * without renumbering the constants, they read the wrong attributes.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903522, 2130903754, 2130903795, 2130903801};
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}
