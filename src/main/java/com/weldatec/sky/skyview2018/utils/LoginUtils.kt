/*
 * Declares two private key-name constants, visible only within this file.
 */
package com.weldatec.sky.skyview2018.utils

private const val LOGIN_DATA = "login_data"
private const val LOGIN_TOKEN = "login_token"
