// Stand-in for navigation-fragment-ktx (androidx.navigation, not served here): its Fragment extension.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The NavController of the navigation host that shows this fragment. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
