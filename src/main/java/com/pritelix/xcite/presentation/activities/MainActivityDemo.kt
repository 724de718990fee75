/*
 * An activity that only inflates the activity_main_demo layout on creation and holds no state.
 */
package com.pritelix.xcite.presentation.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pritelix.xcite.R

class MainActivityDemo : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_demo)
    }
}
