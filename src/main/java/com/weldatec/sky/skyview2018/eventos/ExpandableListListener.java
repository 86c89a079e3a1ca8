package com.weldatec.sky.skyview2018.eventos;

/**
 * Reports a vehicle id together with its expanded flag.
 */
public interface ExpandableListListener {
    void onExpanded(String selectedVhid, Boolean selectedVhidExpanded);
}
