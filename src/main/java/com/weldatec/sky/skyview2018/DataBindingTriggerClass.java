/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.weldatec.sky.skyview2018;

public class DataBindingTriggerClass {
}
