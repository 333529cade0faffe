/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package de.landetro.android;

public final class LandetroApplication_ComponentTreeDeps {
}
