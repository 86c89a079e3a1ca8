/*
 * Shows a simple pop-up whose accept button closes it, with its view model taken from the dialog's
 * own scope and its layout supplied through the base dialog's binding hooks.
 */
package com.weldatec.sky.skyview2018.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldatec.sky.skyview2018.base.BaseDialog
import com.weldatec.sky.skyview2018.databinding.EmptyComandoPopUpBinding
import com.weldatec.sky.skyview2018.dialogviewmodel.EmptyComandoViewModel

class EmptyComandoDialog : BaseDialog<EmptyComandoViewModel, EmptyComandoPopUpBinding>() {
    companion object {
        const val TAG = "EmptyComandoDialog"
    }

    override val mViewModel: EmptyComandoViewModel by viewModels()

    /**
     * Each read of this getter inflates a new binding, while the click listener below is attached
     * to mViewBinding, not to this property.
     */
    override val viewBinding: EmptyComandoPopUpBinding get() =
        EmptyComandoPopUpBinding.inflate(layoutInflater)

    /**
     * There are no arguments or observers to set up here; the dialog only needs its click
     * listener.
     */
    override fun onBinding() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners(view)
    }

    private fun setupClickListeners(view:View) {
        // Accept only dismisses the dialog, with no result passed back and no navigation started.
        mViewBinding.btnAceptar.setOnClickListener {
            dismiss()
        }
    }
}
