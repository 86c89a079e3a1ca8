/*
 * A bound service whose onBind builds an Authenticator and returns its binder, so the system
 * account manager reaches that authenticator. Every authenticator callback answers with null and
 * starts no activity or network work. Any add, confirm, token, feature or update request for this
 * account type therefore yields no result bundle.
 */
package com.weldatec.sky.skyview2018.login

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/**
 * Declares the account type that LoginFragment adds its account under; it offers nothing more.
 */
class AuthenticatorService : Service() {

    /**
     * Each bind creates a new Authenticator; none holds state, so separate instances behave the
     * same.
     */
    override fun onBind(intent: Intent?): IBinder? = Authenticator(this).iBinder

    class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
        override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null
        override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
                                requiredFeatures: Array<out String>?, options: Bundle?): Bundle? = null
        override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null
        /**
         * Null here means no token bundle is produced for any account or token type.
         */
        override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                                  options: Bundle?): Bundle? = null
        override fun getAuthTokenLabel(authTokenType: String?): String? = null
        override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                                       options: Bundle?): Bundle? = null
        override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?,
                                 features: Array<out String>?): Bundle? = null
    }
}
