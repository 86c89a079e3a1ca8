package com.weldatec.sky.skyview2018.remote.request

@Suppress("NAME_SHADOWING")
class CommandoVehicleRequest : ArrayList<CommandoVehicleRequestItem>(){
    override fun contains(element: CommandoVehicleRequestItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CommandoVehicleRequestItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CommandoVehicleRequestItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CommandoVehicleRequestItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CommandoVehicleRequestItem {
        return super.removeAt(index)
    }
}
