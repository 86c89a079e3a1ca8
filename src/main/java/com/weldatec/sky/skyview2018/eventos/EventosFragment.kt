/*
 * Shows the user's events in a searchable list and passes list and dialog actions to the view
 * model. On binding it reads the stored token, asks for the user's events, then sets up observers
 * and the search listener. Event emissions fill eventoList and rebuild the adapter, and searches
 * filter that list by name into eventosActive. Tapping an event requests its details, whose
 * arrival opens a dialog listing them. Switches in the list and in the dialog send their new
 * states with the same token.
 */
package com.weldatec.sky.skyview2018.eventos

import android.app.Activity
import android.app.AlertDialog
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.FragmentEventosBinding
import com.weldatec.sky.skyview2018.remote.response.DetailEventMensaje
import com.weldatec.sky.skyview2018.remote.response.Evento
import es.dmoral.toasty.Toasty
import java.util.Locale

class EventosFragment: BaseFragment<EventosViewModel, FragmentEventosBinding>(), EventoItemClickListener, SwitchItemClickListener, SwitchDetalleEventoItemClickListener {

    private lateinit var eventoAdapter: AdapterEventos
    /**
     * Read from shared preferences in onBinding and reused by every view-model request in this
     * fragment.
     */
    private var token: String? = ""

    private var eventoDetailList  : MutableList<DetailEventMensaje> = mutableListOf()
    /**
     * Full list from the latest emission; searches read it but never change it.
     */
    private var eventoList  : MutableList<Evento> = mutableListOf()
    /**
     * Entries handed to the adapter after a search; an empty query makes it point to eventoList
     * itself.
     */
    private var eventosActive : MutableList<Evento> = mutableListOf()

    private val viewModel: EventosViewModel by viewModels()

    override val mViewModel: EventosViewModel get() {
        return viewModel
    }

    override val viewBinding get() =
        FragmentEventosBinding.inflate(layoutInflater)

    override fun onBinding() {

        setUpLoader(mViewBinding.eventosLoader)

        token = SkyViewApp.sharedPreferences.getString("token", "")
        token?.let { viewModel.getUserEventData(it) }
        setUpObservers()
        setUpListeners()
    }

    private fun setUpListeners() {
        mViewBinding.eventosSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The query is uppercased with Locale.ROOT to match names uppercased the same way,
                // so matching ignores case; returning false leaves default handling to the
                // SearchView.
                query?.let { buscarTexto(it.toUpperCase(Locale.ROOT)) }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on every keystroke, not only on submit.
                newText?.let { buscarTexto(it.toUpperCase(Locale.ROOT)) }
                return false
            }
        })
    }

    /**
     * Keeps events whose uppercase name contains the text: "CAM" keeps "Camion 1" and "camara" but
     * not "Auto". The outer check skips filtering until a first non-empty event list has arrived,
     * which is also when eventoAdapter is first assigned.
     */
    private fun buscarTexto(texto: String){
        if (eventoList.isNotEmpty()) {
            // A non-empty query builds a fresh list, while an empty one restores the full list.
            if(texto.compareTo("", ignoreCase = true) != 0) {
                eventosActive = mutableListOf()
                eventoList.indices.forEach {
                    val nombre = eventoList[it].euNombre.uppercase(Locale.ROOT)
                    if(nombre.contains(texto)) {
                        println("Contiene al menos uno : $texto")
                        eventosActive.add(eventoList[it])
                    }
                }
            }
            else {
                eventosActive = eventoList
            }
            eventoAdapter.setData(eventosActive)
        }
    }

     private fun setUpObservers() {

         // Each emission replaces eventoList, and the adapter is rebuilt over the whole list.
         viewModel.getEventoList
             .observe(viewLifecycleOwner) { eventos: List<Evento> ->
                 eventoList.clear()
                 eventoList.addAll(eventos)
                 cargarRecyclerViewEventos(eventoList)
             }

        viewModel.getDetailsEventoList
            .observe(viewLifecycleOwner) { eventsDetail: List<DetailEventMensaje>->
                if(eventsDetail!=null && eventsDetail.isNotEmpty()) {
                    // Each result replaces the details the dialog shows.
                    eventoDetailList.clear()
                    eventoDetailList.addAll(eventsDetail)
                    checkItemsEvento(eventoDetailList)
                }
                else{
                    // An empty detail result shows an error toast instead of opening the dialog.
                    Toasty.error(requireContext(), "Ocurrió un error con la carga de vehiculos...", Toast.LENGTH_SHORT, true).show()
                }
            }

        viewModel.showMessage
            .observe(viewLifecycleOwner){
                // Only the text OK, in any case, counts as success; any other message shows a
                // generic error.
                if (it.compareTo("OK", ignoreCase = true) == 0){
                    Toasty.success(requireContext(), "OK!", Toast.LENGTH_SHORT, true).show()
                }
                else{
                    Toasty.error(requireContext(), "Ocurrió un error...", Toast.LENGTH_SHORT, true).show()
                }
            }
     }

    private fun cargarRecyclerViewEventos(eventoList: List<Evento>) {
        // A new adapter is built on each emission instead of updating the old one, and later
        // searches call setData on this instance.
        eventoAdapter = AdapterEventos(context, eventoList, this, this)
        mViewBinding.recyclerViewEventos.apply {
            adapter = eventoAdapter
        }
    }

    override fun onEventoItemClick(evento: Evento?) {
        if (evento != null && token!=null) {
            // The details come back through getDetailsEventoList, whose observer opens the dialog.
            token?.let { viewModel.getDetailsEventData(it, evento.euid.toString()) }
        }
    }

    override fun onSwitchItemClick(evento: Evento?, state: Boolean?) {
        if (evento != null && token!=null) {
            // The state is sent as text, so a null state is sent as "null".
            token?.let { viewModel.getGrabEventData(it, evento.euid.toString(), state.toString()) }
        }
    }

    override fun onSwitchDetalleEventoItemClick(
        evento: DetailEventMensaje?,
        isCheckedDeskn: String?,
        isCheckedPushn: String?
    ) {
        if (evento != null && token!=null) {
            token?.let {
                // The fifth argument is always "true", and the push flag is passed before the desk
                // flag, the reverse of this method's parameter order.
                viewModel.getGrabEventDetailsData(
                    it,
                    evento.euid.toString(),
                    evento.vhid.toString(),
                    "true",
                    isCheckedPushn.toString(),
                    isCheckedDeskn.toString(),
                )
            }
        }
    }

    /**
     * Builds and shows a new dialog for each detail result. The casts require the fragment to be
     * attached to an Activity. The dialog's adapter reports switch changes back to this fragment,
     * and Aceptar only dismisses the dialog.
     */
    private fun checkItemsEvento(detalleEventos: List<DetailEventMensaje>){
        val builder = AlertDialog.Builder(context as Activity)
        val inflater = (context as Activity).layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_detalle_evento, null)
        builder.setView(dialogView)

        val recyclerView = dialogView.findViewById(R.id.recyclerViewDetalleEvento) as RecyclerView
        val btnAceptar = dialogView.findViewById(R.id.btnAceptar) as Button

        recyclerView.adapter = AdapterDetalleEvento(context, detalleEventos, this)
        val mAlertDialog = builder.create()

        mAlertDialog.setOnDismissListener {
        }
        mAlertDialog.show()

        btnAceptar.setOnClickListener {
            mAlertDialog.dismiss()
        }
    }
}
