/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.pritelix.xcite.oldxcite.utlis.databinding

class DataBindingHolder
