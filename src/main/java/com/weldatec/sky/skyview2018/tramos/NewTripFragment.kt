/*
 * Lets the user pick a vehicle by plate and a start and end date, then fetches the trips in that
 * range and opens the trip list with only the type "M" trips. onBinding reads the stored token,
 * asks the view model for vehicles, then wires listeners and observers. The vehicle observer fills
 * allVehicleList and the plate dropdown, and the two date pickers fill fecha and fecha2. The
 * search button turns the chosen plate back into its avSerie before requesting trips. Navigation
 * happens only in the trip observer, gated by the searching flag.
 */
package com.weldatec.sky.skyview2018.tramos

import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.FragmentNewTripBinding
import com.weldatec.sky.skyview2018.main.MainActivityViewModel
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker
import java.util.Date

class NewTripFragment : BaseFragment<MainActivityViewModel, FragmentNewTripBinding>() {

    companion object {
        const val TAG = "NewTripFragment"
    }

    /**
     * Filtered copy of tripList that is handed to the list screen; it is cleared before every
     * refill so results from earlier searches never pile up.
     */
    private val newTripList = mutableListOf<TripMensaje>()
    private var tripList: MutableList<TripMensaje> = mutableListOf()
    /**
     * fecha and fecha2 are the query dates; they stay empty until a date is picked, and an empty
     * value is sent in the query as is.
     */
    private var fecha = ""
    private var fecha2 = ""
    private var startDate = ""
    private var endDate = ""
    private var token: String? = ""
    private var searching = false

    /**
     * Kept so the search button can map the plate text in the dropdown back to that vehicle's
     * avSerie.
     */
    private val allVehicleList = mutableListOf<NewVehicle>()

    override val viewBinding: FragmentNewTripBinding get() = FragmentNewTripBinding.inflate(layoutInflater)

    override val mViewModel: MainActivityViewModel by viewModels()

    override fun onBinding() {
        setUpLoader(mViewBinding.tripsLoader)

        // With the empty default, the token is an empty string rather than null when none is
        // stored, so the vehicle request is still made.
        token = SkyViewApp.sharedPreferences.getString("token", "")
        token?.let { mViewModel.getVehicleListData(it) }
        setUpListeners()
        setUpObservers()
    }

    private fun setUpObservers() {
        // Both branches leave the list holding only the latest emission, and the dropdown adapter
        // is rebuilt from that list on each emission.
        mViewModel.getVehicleList.observe(this) { vehicleList ->
            if (allVehicleList.isEmpty()) {
                allVehicleList.addAll(vehicleList)
            } else {
                allVehicleList.clear()
                allVehicleList.addAll(vehicleList)
            }
            val patentes: MutableList<String> = mutableListOf()

            for (vehicle: NewVehicle in allVehicleList) {
                patentes.add(vehicle.patente)
            }

            val adapter = ArrayAdapter(requireContext(), R.layout.list_item, patentes)

            SkyViewLogger.d("vehicle", patentes.toString())

            mViewBinding.actvVehicle.setAdapter(adapter)

        }
    }

    private fun setUpListeners() {
        val binding = mViewBinding

        try {
            binding.tilStartDate.setEndIconOnClickListener {
                SlideDateTimePicker.Builder(parentFragmentManager)
                    .setListener(listenerInicio)
                    .setInitialDate(SkyviewUtils.today)
                    .build()
                    .show()
            }
            binding.tilEndDate.setEndIconOnClickListener {
                SlideDateTimePicker.Builder(parentFragmentManager)
                    .setListener(listenerFin)
                    .setInitialDate(SkyviewUtils.today)
                    .build()
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println(e.message)
        }

        binding.btnSearchTrips.setOnClickListener {

            var avSerie = ""
            // The last vehicle whose plate equals the field text wins; with no match, avSerie
            // stays empty and the request still goes out.
            for (vehicle: NewVehicle in allVehicleList) {
                if (vehicle.patente == binding.actvVehicle.text.toString()) {
                    avSerie = vehicle.avSerie
                }
            }

            mViewModel.getTripData("tramosrango2?tk=$token&avserie=$avSerie&fecha=$fecha&fecha2=$fecha2")
            // Dropping the previous observer keeps repeated taps from stacking observers, each of
            // which would navigate on its own.
            mViewModel.getTripList.removeObservers(this)
            mViewModel.getTripList.observe(this) { trips ->
                // Only the answer to the latest Buscar opens the list, not the one kept from an
                // earlier search, which observe hands over at once.
                if (!searching) return@observe
                searching = false
                if (tripList.isEmpty()){
                    tripList.addAll(trips)
                } else {
                    tripList.clear()
                    tripList.addAll(trips)
                }

                // Only trips of type "M" are passed on to the list screen
                newTripList.clear()
                for (trip in tripList) {
                    if (trip.tipo == "M") {
                        newTripList.add(trip)
                    }
                }
                val action = NewTripFragmentDirections.actionNewTripFragmentToTripListFragment(newTripList.toTypedArray())
                try {
                    Navigation.findNavController(mViewBinding.root).navigate(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This is set only after observe returns, so the stale value handed over while
            // registering is skipped and the next one is taken.
            searching = true
        }
    }

    private val listenerInicio = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date) {
            // Only the text before the first space of the formatted value is kept, both as the
            // query parameter and as the shown field text.
            val parts = SkyviewUtils.formatDate.format(date).split(" ").toTypedArray()
            fecha = parts[0]
            startDate = fecha
            mViewBinding.tietStartDate.setText(startDate)
        }

        override fun onDateTimeCancel() {

        }
    }

    private val listenerFin = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date) {
            val parts = SkyviewUtils.formatDate.format(date).split(" ").toTypedArray()
            fecha2 = parts[0]
            endDate = fecha2
            mViewBinding.tietEndDate.setText(endDate)
        }

        override fun onDateTimeCancel() {

        }
    }
}
