package createslid

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auth.AuthWebClient
import com.brarinor.ui.auth.create_slid.CreateObvitecIdFragment
import linkaccount.BaseViewBindingFragment

/** A screen bound in bindViews; viewBinding is its binding while the view lives. */
abstract class CreateObvitecIdFragmentBase<B : ViewDataBinding> : BaseViewBindingFragment<B>() {
    val viewBinding: B?
        get() = dataBinding

    abstract fun bindViews(dataBinding: ViewDataBinding)

    override fun bindLayout(binding: ViewDataBinding) = bindViews(binding)
}

typealias CreateSlidExplainFragmentBase<B> = CreateObvitecIdFragmentBase<B>

/** The upgrade page: authEventResult is the last event of the ID's creation. */
data class ObvitecState(
    val authEventResult: Any? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val error: Boolean = false,
)

class StateHandler(private val fragment: CreateObvitecIdFragment) : Observer<ObvitecState> {
    override fun onChanged(value: ObvitecState) {
        fragment.viewBinding?.setObvitecState(value)
    }
}

/** The service's redirect back to the app: the ID was made; whoever asked for it is told and the page closes. */
class CreateSLIDWebViewClient(private val fragment: CreateObvitecIdFragment) : WebViewClient() {
    @Deprecated("the service's redirect comes as a URL")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!url.contains(AuthWebClient.REDIRECT_URL)) return false
        fragment.setFragmentResult("FRAGMENT_RESULT_CREATE_SL_ID", android.os.Bundle().apply { putBoolean("KEY_RESULT_CREATE_SL_ID", true) })
        fragment.findNavController().popBackStack()
        return true
    }
}
