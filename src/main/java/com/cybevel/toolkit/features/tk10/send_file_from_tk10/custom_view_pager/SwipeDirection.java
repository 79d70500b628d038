/*
 * Values a pager accepts for allowed swipes; the send dialog starts at left.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.custom_view_pager;

public enum SwipeDirection {
    all,
    left,
    right,
    none
}
