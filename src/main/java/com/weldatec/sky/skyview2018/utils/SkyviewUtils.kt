/*
 * Groups UI and date helpers: toast extensions that cancel the previous toast before showing a new
 * one, a three-state loader enum, and in the companion shared date formats, an MD5 hex digest and
 * two date comparisons. The toast extensions are members, so callers need a SkyviewUtils receiver
 * in scope, and the last toast lives in that instance's field.
 */
package com.weldatec.sky.skyview2018.utils

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class SkyviewUtils {
    fun Activity.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        // Cancelling the previous toast first keeps rapid calls from queueing messages one after
        // another.
        toast?.cancel()
        toast = Toast.makeText(applicationContext, message, duration)
        toast?.show()
    }

    fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        toast?.cancel()
        toast = Toast.makeText(activity, message, duration)
        toast?.show()
    }

    private var toast: Toast? = null

    enum class LOADER_STATE {
        LOADING,
        SUCCESS,
        ERROR
    }

    companion object {

        val df: DateFormat = DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM,
            DateFormat.MEDIUM, Locale.getDefault()
        )
        val today get() = Date()

        /**
         * The moment 14400000 ms (four hours) before the current time, recomputed on each read.
         */
        val yesterday get() = Date(System.currentTimeMillis() - 14400000)

        /**
         * The characters %, 2 and 0 are not pattern letters, so they appear literally, putting %20
         * between the date and time parts.
         */
        var apiFormatDate: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd%20HH:mm:ss",
            Locale.getDefault()
        )

        var dateFormat = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
        )

        var formatDate: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )

        /**
         * Only y, M and d are pattern letters; the fixed time stays literal, so any instant
         * formats as 00:00:00 of its day.
         */
        var tripDate: DateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd 00:00:00",
                    Locale.getDefault()
                )

        var tripEndDate: DateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd 23:59:00",
                    Locale.getDefault()
                )

        var datefmt: SimpleDateFormat =
                SimpleDateFormat(
                    "dd/MM/yy HH:mm",
                    Locale.getDefault()
                )

        var fmt: SimpleDateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.getDefault()
                )

        var timeFmt: SimpleDateFormat =
                SimpleDateFormat(
                    "HH:mm:ss", Locale.getDefault()
                )

        var dateFmt: SimpleDateFormat =
                SimpleDateFormat("dd/MM/yy", Locale.getDefault())

        fun md5(s: String): String {
            try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(s.toByteArray())
                val messageDigest = digest.digest()
                val hexString = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    // Masking with 0xFF turns a negative byte such as -1 into 255, giving ff; the
                    // loop pads single digits, so 10 becomes 0a.
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2)
                        h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: Exception) { }
            // Any failure yields an empty string instead of throwing.
            return ""
        }

        fun getDateDiff(date1: Date, date2: Date, timeUnit: TimeUnit): Long {
            val diffInMillis = date2.time - date1.time
            // convert truncates toward zero, so 90 minutes in HOURS gives 1, and a date2 earlier
            // than date1 gives a negative count.
            return timeUnit.convert(diffInMillis, TimeUnit.MILLISECONDS)
        }

        fun isTheSameDay(date: Long): Boolean {
            val today = GregorianCalendar.getInstance()
            val lastSeen = GregorianCalendar.getInstance()
            lastSeen.timeInMillis = date
            // Compares year and day of year in the default time zone; both are needed since day 40
            // recurs every year.
            return lastSeen[Calendar.YEAR] == today[Calendar.YEAR] && lastSeen[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
        }
    }
}
