package com.weldatec.sky.skyview2018.eventos;

/**
 * Reports a section's name together with its expanded flag.
 */
public interface ExpandableListListener {
    void onExpanded(String name, Boolean expanded);
}
