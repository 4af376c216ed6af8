package app.ui.base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brarinor.R

/** Base of the app's activities: gives them the controller of their navigation host. */
abstract class BaseActivity : AppCompatActivity() {
    fun findNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    open fun handleIntent(intent: Intent) = Unit
}
