/*
 * Holds the generated attribute resource ID for RecyclerView's default style.
 */
package androidx.recyclerview;

public final class R$attr {
    public static final int recyclerViewStyle = 2130903749;
}
