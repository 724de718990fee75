// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry).
package com.algolia.instantsearch.core.selectable.list

enum class SelectionMode { Single, Multiple }
