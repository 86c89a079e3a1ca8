/*
 * Base fragment that uses a subclass-supplied view binding as its view and shows the shared loader
 * from the view model's loading state. onCreateView stores the binding and returns its root, then
 * onViewCreated hands off to onBinding for subclass wiring.
 */
package com.weldatec.sky.skyview2018.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding
import com.weldatec.sky.skyview2018.utils.SkyviewUtils.LOADER_STATE
import com.weldatec.sky.skyview2018.utils.gone
import com.weldatec.sky.skyview2018.utils.visible

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    // Properties
    protected lateinit var mViewBinding: VB
    protected abstract val mViewModel: VM
    abstract val viewBinding: VB

    // Overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container go unused; the layout comes entirely from the subclass's
        // viewBinding getter.
        mViewBinding = viewBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding()
    }

    // Abstracts
    abstract fun onBinding()

    // Functions
    fun setUpLoader(view: LayoutLoaderBinding) {
        // Tied to viewLifecycleOwner so updates stop when the fragment's view is destroyed.
        mViewModel.loading.observe(viewLifecycleOwner) {
            // A null value, as before any state is set, is ignored and leaves the loader views as
            // they are.
            it ?: return@observe

            when(it) {
                LOADER_STATE.SUCCESS -> {
                    view.pbLoader.gone()
                    view.tvErrorText.gone()
                }
                LOADER_STATE.LOADING -> {
                    view.pbLoader.visible()
                    view.tvErrorText.gone()
                }
                LOADER_STATE.ERROR -> {
                    view.pbLoader.gone()
                    view.tvErrorText.text = mViewModel.error.value
                    view.tvErrorText.visible()
                }
            }
        }
    }
}
