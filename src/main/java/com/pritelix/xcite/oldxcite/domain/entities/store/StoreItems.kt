/*
 * Names an ArrayList of StoreItem, giving Gson a concrete type for a JSON array.
 */
package com.pritelix.xcite.oldxcite.domain.entities.store

import java.util.ArrayList

class StoreItems : ArrayList<StoreItem>()
