/*
 * Checked exception with no fields or constructors of its own, so callers must catch or declare
 * it.
 */
package com.cybevel.toolkit.domain.exception;

public class MissingInstallationPackage extends Exception{
}
