/*
 * Supplies the layout resource that an expansion panel inflates as its body.
 */
package com.cybevel.toolkit.components.expansion_panel;

public interface ChildModel {
    int getLayout();
}
