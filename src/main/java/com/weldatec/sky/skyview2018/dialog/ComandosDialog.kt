/*
 * Shows a vehicle's commands in a dialog, grouped into expandable sections by accessory, and
 * limits how soon the same command can be run again. onBinding takes the vehicle and command array
 * from the navigation arguments and builds one ExpandableSectionComando per distinct accessory,
 * with the dialog as the click listener of each. A click comes back through onComandoItemClick.
 * That method reads the last run time stored in shared preferences for the vehicle and command,
 * then either opens the password dialog or shows a warning.
 */
package com.weldatec.sky.skyview2018.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.base.BaseDialog
import com.weldatec.sky.skyview2018.databinding.DialogComandosBinding
import com.weldatec.sky.skyview2018.detail.ComandoItemClickListener
import com.weldatec.sky.skyview2018.detail.ExpandableSectionComando
import com.weldatec.sky.skyview2018.dialogviewmodel.ComandosDialogViewModel
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Lstcomando
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import es.dmoral.toasty.Toasty
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.Date
import java.util.concurrent.TimeUnit

class ComandosDialog : BaseDialog<ComandosDialogViewModel, DialogComandosBinding>(), ComandoItemClickListener {

    companion object {
        const val TAG = "ComandosDialog"
    }


    private lateinit var comandos: List<Lstcomando>
    private lateinit var mVehiculo: CommandoVehicle
    var minutes = 0L
    var seconds = 0L
    var sectionAdapter: SectionedRecyclerViewAdapter? = null
    private val args: ComandosDialogArgs by navArgs()

    override val mViewModel: ComandosDialogViewModel by viewModels()
    /**
     * Read once, under the key timer with a default of 0, when the dialog object is created.
     */
    var lastClickTime = SkyViewApp.sharedPreferences.getLong("timer", 0L)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners(view)
    }

    private fun setupClickListeners(view: View) {
        mViewBinding.btnCancelar.setOnClickListener { dismiss() }
    }

    override fun onBinding() {
        comandos = args.mLstComando.toList()
        mVehiculo = args.mVehiculo
        setUpLoader(mViewBinding.comandosLoader)
        sectionAdapter = SectionedRecyclerViewAdapter()
        // The flags are cleared first because the grouping below sets them to true on these same
        // objects. If onBinding ran again on objects still marked, every command would be skipped
        // and no section would be added.
        for (item in comandos) {
            item.inSection = false
        }
        // Group the commands into one section per accessory
        comandos.forEach { item ->
            val section = ArrayList<Lstcomando>()
            // The inner pass collects every ungrouped command whose accessory matches, ignoring
            // case, and marks it. Example: accessories A, a, B give a section holding A and a on
            // the first pass, an empty list on the second, and a B section on the third.
            comandos.forEach { itemSec ->
                if (item.accesorio.equals(itemSec.accesorio, true) && !itemSec.inSection) {
                    section.add(itemSec)
                    itemSec.inSection = true
                }
            }

            // Only non-empty lists become sections, so each accessory appears once, titled after
            // its first command with surrounding spaces trimmed.
            if (section.size > 0) {
                // Each section receives the dialog as its item listener, which routes clicks to
                // onComandoItemClick, along with the shared adapter.
                sectionAdapter!!.addSection(
                    item.accesorio?.let { title ->
                        mVehiculo.vhid?.let { idVehiculo ->
                            ExpandableSectionComando(
                                context as Activity,
                                title.trim(),
                                idVehiculo, section, this, sectionAdapter!!
                            )
                        }
                    }
                )
            }
        }

        // The adapter is attached only after every section has been added.
        mViewBinding.recyclerViewComandos.adapter = sectionAdapter
    }

    /**
     * The getter inflates a new binding on every read.
     */
    override val viewBinding: DialogComandosBinding get() =
        DialogComandosBinding.inflate(layoutInflater)

    override fun onComandoItemClick(vhid: Int, comando: Lstcomando) {

        try {

            // The key is built per vehicle, command and description. No stored date means the
            // command was never run, so the password step opens directly.
            val lastDateClick = SkyViewApp.sharedPreferences.getString("$vhid" + "_" + comando.comandoComando + "_" + comando.comandoDescripcion, "")
            if (lastDateClick.isNullOrEmpty()){
                findNavController().navigate(ComandosDialogDirections.actionComandosDialogToIngreseClaveDialog(comando,mVehiculo))
            }else{

                // The stored text must parse with SkyviewUtils.df. A parse failure lands in the
                // catch below, and the click then has no visible effect.
                val date = SkyviewUtils.df.parse(lastDateClick)
                val mindiff = SkyviewUtils.getDateDiff(date, Date(), TimeUnit.MINUTES)
                // mindiff is a whole number of minutes, so the password step opens only from 2
                // upward. A difference of 0 or 1 shows the warning instead.
                if (mindiff > 1) {
                    findNavController()
                            .navigate(ComandosDialogDirections
                                    .actionComandosDialogToIngreseClaveDialog(comando, mVehiculo))
                }else{
                    Toasty.warning(requireContext(), "Debe haber un lapso de 2 minutos para ejecutar el comando nuevamente…",Toast.LENGTH_SHORT,true).show()
                }
            }

        } catch (exc: Exception){
            // Failures from the lookup, parsing or navigation are only printed to standard output,
            // and the dialog stays as it was.
            println("onComandoItemClick exc : ${exc.localizedMessage}")
        }
    }


}
