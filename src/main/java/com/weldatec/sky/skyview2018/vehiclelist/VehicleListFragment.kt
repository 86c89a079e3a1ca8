/*
 * Shows the vehicles in collapsible sections grouped by fleet group, in either a command view or a
 * playback view, and opens the details or playback screen when an item is tapped. onBinding reads
 * the stored credentials and asks the view model to log in, or opens LoginActivity if they are
 * missing. It then attaches the listeners and observers. Each command-info emission rebuilds the
 * visible list from the vehicle and group lists received last. The two views use separate
 * RecyclerViews that are swapped by visibility, and the search box filters whichever adapter was
 * last passed to cargarElementos.
 */
package com.weldatec.sky.skyview2018.vehiclelist

import android.content.Intent
import android.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.VehicleListFragmentBinding
import com.weldatec.sky.skyview2018.eventos.ExpandableListListener
import com.weldatec.sky.skyview2018.login.LoginActivity
import com.weldatec.sky.skyview2018.main.ExpandableVehiculesSection
import com.weldatec.sky.skyview2018.main.FilterableSection
import com.weldatec.sky.skyview2018.main.MainMapsViewModel
import com.weldatec.sky.skyview2018.main.VehiculoItemClickListener
import com.weldatec.sky.skyview2018.playback.ExpandableVehiculesSectionPlayback
import com.weldatec.sky.skyview2018.playback.PlaybackItemClickListener
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Grupo
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.weldatec.sky.skyview2018.utils.invisible
import com.weldatec.sky.skyview2018.utils.visible
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.Locale

class VehicleListFragment : BaseFragment<MainMapsViewModel, VehicleListFragmentBinding>(), VehiculoItemClickListener,
        PlaybackItemClickListener, ExpandableListListener {
    private var seccionBuilded = false

    override val mViewModel: MainMapsViewModel
            by viewModels()

    private var grupos = mutableListOf<Grupo>()

    private var token: String? = ""
    /**
     * Login name and password read in onBinding; the swipe-refresh listener reuses them to repeat
     * the login request.
     */
    private var user: String? = ""
    private var password: String? = ""
    private val allVehicleList = mutableListOf<NewVehicle>()
    private var mVehiculocom = mutableListOf<CommandoVehicle>()
    /**
     * True selects the command view and false the playback view; set by the two buttons and read
     * on every command-info emission.
     */
    private var isPatente: Boolean = true
    private var firstRefresh: Boolean = true
    /**
     * Adapter for the command view, kept for the fragment's lifetime and cleared on each rebuild;
     * the playback view builds a fresh adapter on every call instead.
     */
    private val sectionAdapter = SectionedRecyclerViewAdapter()
    /**
     * One map per group name with the keys "nombre" and "expanded" (a Boolean), so a group keeps
     * its open or closed state across rebuilds; entries are added on first build and never
     * removed.
     */
    private var expandedGroupsSections = mutableListOf<HashMap<String, Any>>()


    /**
     * The getter inflates a new binding on every access instead of caching one.
     */
    override val viewBinding: VehicleListFragmentBinding
        get() = VehicleListFragmentBinding.inflate(layoutInflater)


    /**
     * Only the command entry is passed to the details screen, and the vehicle argument is unused;
     * navigation exceptions are printed and swallowed.
     */
    override fun onVehiculoItemClick(vehiculo: NewVehicle, mVehiculocom: CommandoVehicle?) {
        try {
            val action = VehicleListFragmentDirections.actionVehicleListFragmentToVehicleDetailsFragment(mVehiculocom)
            Navigation.findNavController(mViewBinding.root).navigate(action)
        } catch (e: Exception) {
            println(e.localizedMessage)
        }
    }


    override fun onBinding() {
        this.token = SkyViewApp.sharedPreferences.getString("token", "")
        setUpLoader(mViewBinding.navListLoader)

        this.user = SkyViewApp.sharedPreferences.getString("name", "")
        this.password = SkyViewApp.sharedPreferences.getString("pass", "")
        // With a missing name or password the login screen is started, but the list setup below
        // still runs.
        if (!this.user.isNullOrEmpty() && !this.password.isNullOrEmpty()) {
            // The password is sent as its MD5 hash, never in plain text.
            mViewModel.getLoginData(this.user!!, SkyviewUtils.md5(this.password!!))
        } else {
            startActivity(Intent(this.context, LoginActivity::class.java))
        }

        // Checked to match the initial isPatente value of true.
        mViewBinding.btnPatente.isChecked = true
        setUpListeners()
        setUpObservers()
        mViewBinding.recyclerViewListVehiculos.layoutManager = LinearLayoutManager(this.context)
        mViewBinding.recyclerViewListVehiculos.adapter = sectionAdapter
        // Binds search to the command adapter, which stays empty until the first command-info
        // emission fills it.
        cargarElementos(sectionAdapter)
    }

    private fun setUpObservers() {
        // Removing old observers first stops repeated calls from swipe refresh from stacking
        // duplicate observers, each of which would rebuild the list again.
        mViewModel.getVehicleList.removeObservers(viewLifecycleOwner)
        mViewModel.getVehicleList.observe(viewLifecycleOwner) {
            // Both branches leave the list equal to the emitted one; the contents are replaced in
            // place because the field is a val.
            if (allVehicleList.isEmpty()) {
                allVehicleList.addAll(it)
            } else {
                allVehicleList.clear()
                allVehicleList.addAll(it)
            }
        }
        mViewModel.getGroupList.removeObservers(viewLifecycleOwner)
        mViewModel.getGroupList.observe(viewLifecycleOwner) {
            if (grupos.isEmpty()) {
                grupos.addAll(it)
            } else {
                grupos.clear()
                grupos.addAll(it)
            }
        }
        mViewModel.getCommandoVehicleInfo.removeObservers(viewLifecycleOwner)
        mViewModel.getCommandoVehicleInfo.observe(viewLifecycleOwner) {
            if (mVehiculocom.isEmpty()) {
                mVehiculocom.addAll(it)
            } else {
                mVehiculocom.clear()
                mVehiculocom.addAll(it)
            }

            // Only this emission redraws the list, so a new vehicle or group list alone shows up
            // only after command info arrives or a mode button is pressed.
            if (isPatente)
                cargarRecyclerViewVehiculos(allVehicleList, mVehiculocom)
            else cargarPlaybackVehiculos(allVehicleList)
        }
    }

    private fun setUpListeners() {
        // Repeats the login request and re-attaches the observers; the spinner is hidden at once
        // rather than when the data comes back.
        mViewBinding.swipeContainer.setOnRefreshListener {
            firstRefresh = true
            mViewModel.getLoginData(this.user!!, SkyviewUtils.md5(this.password!!))
            setUpObservers()
            mViewBinding.swipeContainer.isRefreshing = false

        }
        mViewBinding.swipeContainer.setColorSchemeResources(
                android.R.color.holo_green_dark,
                android.R.color.holo_green_light,
                android.R.color.white,
                android.R.color.holo_red_light
        )

        mViewBinding.btnPatente.setOnClickListener {
            isPatente = true
            cargarRecyclerViewVehiculos(allVehicleList, mVehiculocom)
        }
        mViewBinding.btnPlayback.setOnClickListener {
            isPatente = false
            cargarPlaybackVehiculos(allVehicleList)
        }
    }

    private fun cargarPlaybackVehiculos(vehiculos: List<NewVehicle>) {
        val sectionAdapter = SectionedRecyclerViewAdapter()
        mViewBinding.recyclerViewListPlayback.visible()
        mViewBinding.recyclerViewListVehiculos.invisible()

        for (i in grupos.indices) {
            val listaVehiculosFinal = mutableListOf<NewVehicle>()
            for (vehiculo in vehiculos) {
                // grids holds comma-separated group ids compared as exact strings: for grids "3,7"
                // and group id 7, the split gives ["3","7"] and "7" matches, so a vehicle listed
                // in several groups appears in each of them.
                val grids = vehiculo.grids.split(",")
                val gid = grupos[i].id
                for (grid in grids) {
                    if (grid == gid.toString()) listaVehiculosFinal.add(vehiculo)
                }
            }
            val finalOrdenada = listaVehiculosFinal.toMutableList()
            // sortBy is stable, so vehicles with the same patente keep their received order.
            if (finalOrdenada.size > 1) {
                // Ordenar por patente
                finalOrdenada.sortBy {
                    it.patente
                }
            }

            // Playback sections take no expanded flag, so saved expansion state is not applied
            // here.
            val seccion = ExpandableVehiculesSectionPlayback(
                requireContext(), grupos[i].nombre, finalOrdenada,
                this, grupos, sectionAdapter
            )
            sectionAdapter.addSection(seccion)
        }
        // Vehicles with blank grids go to "Otros"; a vehicle whose ids match no loaded group
        // appears in no section at all.
        val listaVehiculosFinal = mutableListOf<NewVehicle>()
        for (vehiculo in vehiculos) {
            val grids = vehiculo.grids

            if (grids.isBlank()) listaVehiculosFinal.add(vehiculo)

        }
        val finalOrdenada = listaVehiculosFinal.toMutableList()
        if (finalOrdenada.size > 1) {
            // Ordenar por patente
            finalOrdenada.sortBy {
                it.patente
            }
        }

        val seccion = ExpandableVehiculesSectionPlayback(requireContext(), "Otros", finalOrdenada,
                this, grupos, sectionAdapter)
        sectionAdapter.addSection(seccion)
        // Rebinds search to this new adapter, so while playback is shown the query filters the
        // playback sections.
        cargarElementos(sectionAdapter)
        mViewBinding.recyclerViewListPlayback.adapter = sectionAdapter
    }

    private fun cargarRecyclerViewVehiculos(vehiculos: List<NewVehicle>, mVehiculocom: MutableList<CommandoVehicle>) {
        mViewBinding.recyclerViewListPlayback.invisible()
        mViewBinding.recyclerViewListVehiculos.visible()
        // Clears the adapter first so a rebuild does not append a second copy of every section.
        sectionAdapter.removeAllSections()
        for (i in grupos.indices) {
            val listaVehiculosFinal = mutableListOf<NewVehicle>()
            for (vehiculo in vehiculos) {
                val grids = vehiculo.grids.split(",")
                val gid = grupos[i].id
                for (grid in grids) {
                    if (grid == gid.toString()) listaVehiculosFinal.add(vehiculo)
                }
            }
            val finalOrdenada = listaVehiculosFinal.toMutableList()
            if (finalOrdenada.size > 1) {
                // Ordenar por patente
                finalOrdenada.sortBy {
                    it.patente
                }
            }
            // Sorts the fragment's shared command list in place; after the first group it is
            // already sorted and later passes leave it unchanged.
            if (mVehiculocom.size > 1) {
                // Ordenar por patente
                mVehiculocom.sortBy {
                    it.patente
                }
            }

            // Saved state is looked up by group name, so groups with the same name share one
            // entry; a group not seen before starts expanded and is recorded.
            val found = expandedGroupsSections.find { item ->
                grupos[i].nombre == item["nombre"]
            }
            val expanded = if (found != null) {
                found["expanded"] as Boolean
            } else {
                expandedGroupsSections.add(hashMapOf("nombre" to grupos[i].nombre, "expanded" to true))
                true
            }
            // context is null when the fragment is not attached, and in that case seccion is null.
            val seccion = this.context?.let { it1 ->
                ExpandableVehiculesSection(
                        it1, grupos[i].nombre, finalOrdenada,
                        this@VehicleListFragment, grupos, sectionAdapter, mVehiculocom,
                        expanded, this
                )
            }

            // Sections are tagged with the group name, while "Otros" below is added without a tag.
            sectionAdapter.addSection(grupos[i].nombre, seccion)
        }
        val listaVehiculosFinal = mutableListOf<NewVehicle>()
        for (vehiculo in vehiculos) {
            val grids = vehiculo.grids
            if (grids.isBlank()) listaVehiculosFinal.add(vehiculo)
        }
        val finalOrdenada = listaVehiculosFinal.toMutableList()
        if (finalOrdenada.size > 1) {
            // Ordenar por patente
            finalOrdenada.sortBy {
                it.patente
            }
        }
        if (mVehiculocom.size > 1) {
            // Ordenar por patente
            mVehiculocom.sortBy {
                it.patente
            }
        }

        // "Otros" is always built expanded and has no entry in expandedGroupsSections, so its
        // state is not restored after a rebuild.
        val seccion = this.context?.let {
            ExpandableVehiculesSection(
                    it, "Otros", finalOrdenada,
                    this, grupos, sectionAdapter, mVehiculocom, true, this
            )
        }

        sectionAdapter.addSection(seccion)

        cargarElementos(sectionAdapter)
        sectionAdapter.notifyDataSetChanged()
    }

    /**
     * Each call replaces the previous query listener, so search always acts on the adapter passed
     * in most recently.
     */
    private fun cargarElementos(sectionAdapter: SectionedRecyclerViewAdapter) {
        // A tap anywhere on the collapsed search view opens its text field.
        mViewBinding.searchView.setOnClickListener { mViewBinding.searchView.isIconified = false }
        mViewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                buscarTexto(s, sectionAdapter)
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                buscarTexto(s, sectionAdapter)
                return false
            }
        })
    }

    /**
     * Filtering runs on every keystroke and on submit; the query is lowercased with Locale.ROOT so
     * case folding does not depend on the device locale.
     */
    private fun buscarTexto(s: String, sectionAdapter: SectionedRecyclerViewAdapter) {
        for (section in sectionAdapter.copyOfSectionsMap.values) {
            (section as FilterableSection).filter(s.toLowerCase(Locale.ROOT))
            println("(FilterableSection)section).filter(s) $s")
        }
        sectionAdapter.notifyDataSetChanged()
    }

    /**
     * Passes the whole vehicle to the playback screen; navigation exceptions are printed and
     * swallowed.
     */
    override fun onPlaybackItemClick(vehiculo: NewVehicle) {
        try {
            val action = VehicleListFragmentDirections.actionVehicleListFragmentToPlaybackFragment(vehiculo)
            Navigation.findNavController(mViewBinding.root).navigate(action)
        } catch (e: Exception) {
            println(e.localizedMessage)
        }

    }

    /**
     * Stores the new state for every entry with this name, so it is applied on the next rebuild; a
     * name with no entry, such as "Otros", is ignored.
     */
    override fun onExpanded(name: String, expanded: Boolean) {
        if (expandedGroupsSections.size > 0) for (i in expandedGroupsSections.indices) {
            if (name == expandedGroupsSections[i]["nombre"]) {
                expandedGroupsSections[i]["expanded"] = expanded
            }
        }
    }

    companion object {
        const val TAG = "VehicleListFragment"
    }
}
