/*
 * Base activity that sets a subclass-supplied view binding as its content and shows a shared
 * loader from the view model's loading state. Subclasses supply the binding and view model, wire
 * their views in onBinding, and call setUpLoader with an included loader layout.
 */
package com.weldatec.sky.skyview2018.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding
import com.weldatec.sky.skyview2018.utils.SkyviewUtils.LOADER_STATE
import com.weldatec.sky.skyview2018.utils.gone
import com.weldatec.sky.skyview2018.utils.visible

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    // MARK: Properties
    lateinit var mViewBinding: VB
        protected set
    protected abstract val mViewModel: VM
    abstract val viewBinding: VB

    // MARK: Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is read once and stored, so the content view and later mViewBinding reads
        // use the same instance.
        mViewBinding = viewBinding
        setContentView(mViewBinding.root)
        // onBinding runs only after setContentView, so subclass code can rely on the layout being
        // attached.
        onBinding(savedInstanceState)
    }

    // MARK: Abstracts
    abstract fun onBinding(savedInstanceState: Bundle?)

    // MARK: Functions
    fun setUpLoader(view: LayoutLoaderBinding) {
        mViewModel.loading.observe(this) { state ->
            state ?: return@observe
            when (state) {
                LOADER_STATE.LOADING -> {
                    view.pbLoader.visible()
                    view.tvErrorText.gone()
                }
                LOADER_STATE.SUCCESS -> {
                    view.pbLoader.gone()
                    view.tvErrorText.gone()
                }
                LOADER_STATE.ERROR -> {
                    view.pbLoader.gone()
                    // The message is read when ERROR arrives, relying on setLoadingState having
                    // posted the error before the state.
                    view.tvErrorText.text = mViewModel.error.value
                    view.tvErrorText.visible()
                }
            }
        }
    }
}
