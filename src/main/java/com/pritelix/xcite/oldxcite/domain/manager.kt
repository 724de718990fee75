/*
 * Declares an empty class with no members, state or constructor parameters.
 */
package com.pritelix.xcite.oldxcite.domain

class manager {
}
