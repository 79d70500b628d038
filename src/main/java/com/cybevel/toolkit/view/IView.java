/*
 * Marker interface with no members, implemented by screens that act as views.
 */
package com.cybevel.toolkit.view;

public interface IView {
}
