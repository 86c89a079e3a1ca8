/*
 * Base dialog fragment that uses a subclass-supplied view binding as its view, stretches the
 * window to full width with a transparent background, and shows the shared loader from the view
 * model's loading state. onCreateView stores the binding and returns its root, onViewCreated then
 * calls onBinding, and onStart resizes the window each time the dialog starts.
 */
package com.weldatec.sky.skyview2018.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding
import com.weldatec.sky.skyview2018.utils.SkyviewUtils.LOADER_STATE
import com.weldatec.sky.skyview2018.utils.gone
import com.weldatec.sky.skyview2018.utils.visible

abstract class BaseDialog<VM : BaseViewModel, VB : ViewBinding> : DialogFragment() {

    // MARK: Properties
    protected lateinit var mViewBinding: VB
    protected abstract val mViewModel: VM
    abstract val viewBinding: VB

    // MARK: Overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater and container go unused; the subclass's viewBinding getter decides how the
        // layout is built.
        mViewBinding = viewBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding()
    }

    override fun onStart() {
        super.onStart()

        // Width fills the screen while height follows the content; both calls are skipped if the
        // dialog or its window is null.
        this.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A transparent window background leaves only the layout's own background drawn.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the left-to-right slide animation style to the dialog window's attributes.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationLeftToRight
    }

    // MARK: Abstracts
    abstract fun onBinding()

    // MARK: Functions
    fun setUpLoader(view: LayoutLoaderBinding) {
        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed, so
        // the old loader binding is not touched.
        mViewModel.loading.observe(viewLifecycleOwner) { state ->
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
                    view.tvErrorText.text = mViewModel.error.value
                    view.tvErrorText.visible()
                }
            }
        }
    }
}
