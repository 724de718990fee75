/*
 * Empty open base class that the home entity data classes extend.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

open class HomeComponent {
}
