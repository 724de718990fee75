// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// shows the search statistics in a TextView.
package com.algolia.instantsearch.android.item

import android.widget.TextView
import com.algolia.instantsearch.stats.StatsView

class StatsTextView(val view: TextView) : StatsView<String> {
    override fun setText(text: String) {
        view.text = text
    }
}
