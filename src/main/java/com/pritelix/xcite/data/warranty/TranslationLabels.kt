/*
 * Holds nullable display label strings for warranty options.
 */
package com.pritelix.xcite.data.warranty

data class TranslationLabels (

  val showAllPeriodsCTA : String?,
  val type : String?,
  val vendor : String?,
  val year : String?,
  val years : String?
)
