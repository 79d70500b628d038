/*
 * Holds generated dimension resource IDs for fast-scroll thickness, margin and minimum scroll
 * range.
 */
package androidx.recyclerview;

public final class R$dimen {
    public static final int fastscroll_default_thickness = 2131099828;
    public static final int fastscroll_margin = 2131099829;
    public static final int fastscroll_minimum_range = 2131099830;
}
