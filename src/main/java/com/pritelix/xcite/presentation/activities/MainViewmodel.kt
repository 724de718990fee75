/*
 * An empty ViewModel that declares no state or methods of its own.
 */
package com.pritelix.xcite.presentation.activities

import androidx.lifecycle.ViewModel

class MainViewmodel : ViewModel()
