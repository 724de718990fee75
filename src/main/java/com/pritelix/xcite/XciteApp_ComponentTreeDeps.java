/*
 * Declares an empty final class with no fields or methods.
 */
package com.pritelix.xcite;

public final class XciteApp_ComponentTreeDeps {
}
