/*
 * Declares an abstract Fragment base that adds no members or behaviour.
 */
package com.pritelix.xcite.oldxcite.utils.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
