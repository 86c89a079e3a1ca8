/*
 * Declares the fleet server's HTTP calls for Retrofit, which generates the implementation behind
 * mServices. Each call is a suspend GET. It sends its arguments as query parameters, either on a
 * path resolved against the base URL or on a URL the caller builds. The parsed body comes back
 * wrapped in Response, so a non-2xx status does not throw and the caller must check it. Most calls
 * carry the session token as tk.
 */
package com.weldatec.sky.skyview2018.remote.api

import com.weldatec.sky.skyview2018.remote.RetrofitInstance
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicleResponse
import com.weldatec.sky.skyview2018.remote.response.DetailEventResponse
import com.weldatec.sky.skyview2018.remote.response.EnviaComandoResponse
import com.weldatec.sky.skyview2018.remote.response.FCMTokenResponse
import com.weldatec.sky.skyview2018.remote.response.GrabDetailEventResponse
import com.weldatec.sky.skyview2018.remote.response.GrabEventResponse
import com.weldatec.sky.skyview2018.remote.response.GroupListResponse
import com.weldatec.sky.skyview2018.remote.response.LastKnownPositionResponse
import com.weldatec.sky.skyview2018.remote.response.LoginResponse
import com.weldatec.sky.skyview2018.remote.response.NovedadesListResponse
import com.weldatec.sky.skyview2018.remote.response.PlaybackResponse
import com.weldatec.sky.skyview2018.remote.response.PolygonListResponse
import com.weldatec.sky.skyview2018.remote.response.ThirdPasswordResponseMensaje
import com.weldatec.sky.skyview2018.remote.response.TripResponse
import com.weldatec.sky.skyview2018.remote.response.UserEventResponse
import com.weldatec.sky.skyview2018.remote.response.VehicleListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiInterface {

    @GET ("vehiculocom")
    suspend fun getCommandoVehicle(@Query("tk") tk: String): Response<CommandoVehicleResponse>

    @GET ("login")
    /**
     * User name and password travel as plain query parameters, and a failed login still returns a
     * Response rather than throwing.
     */
    suspend fun getLoginToken(@Query("user") user: String,
                              @Query("pass") pass: String,
                              @Query("app") app: String,
                              @Query("os") os: String
    ): Response<LoginResponse>

    @GET ("logout")
    suspend fun getLogOut(@Query("tk") tk: String): Response<LoginResponse>

    @GET ("grupos")
    suspend fun getGroupList(@Query("tk") tk: String): Response<GroupListResponse>

    @GET ("poligono")
    suspend fun getPolygonList(@Query("tk") tk: String): Response<PolygonListResponse>

    @GET ("vehiculo")
    suspend fun getVehicleList(@Query("tk") tk: String): Response<VehicleListResponse>

    @GET ("ulposavserie")
    suspend fun getLastKnownPosition(@Query("tk") tk: String, @Query("avserie") avserie: String): Response<LastKnownPositionResponse>

    @GET ("novedades")
    /**
     * fecha is passed through as text, so the caller must format the date the way the server
     * expects.
     */
    suspend fun getNovedades(@Query("tk") tk: String, @Query("usid") usid: String, @Query("fecha") fecha: String): Response<NovedadesListResponse>

    @GET ("eventosUsuarioParam")
    suspend fun getUserEvent(@Query("tk") tk: String): Response<UserEventResponse>

    @GET
    suspend fun getTrips(@Url requestString: String): Response<TripResponse>

    @GET
    suspend fun getPlayback(@Url requestString: String): Response<PlaybackResponse>

    /**
     * Like getTrips and getPlayback, this takes a caller-built URL, so any token or secret must
     * already be inside requestString.
     */
    @GET
    suspend fun getThirdPassword(@Url requestString: String): Response<ThirdPasswordResponseMensaje>

    @GET ("registrarmovilskyview")
    suspend fun getFCMToken(@Query("tk") tk: String,
                            @Query("tkfcm") tkfcm: String,
                            @Query("user") user: String,
                            @Query("imei") imei: String): Response<FCMTokenResponse>

    @GET
    suspend fun getSendComando(@Url requestString: String): Response<EnviaComandoResponse>

    @GET("detalleeventousuario")
    suspend fun detailEvent(@Query("tk") tk: String,
                            @Query("euid") euid: String
    ): Response<DetailEventResponse>

    @GET ("grabadetalleevento")
    /**
     * Records a state change for one event and vehicle. grabEvent below sends only tk, euid and
     * estado_evento.
     */
    suspend fun grabDetailEvent(@Query("tk") tk: String,
                                @Query("euid") euid: String,
                                @Query("vhid") vhid: String,
                                @Query("estado_evento") estado_evento: String,
                                @Query("estado_pushn") estado_pushn: String,
                                @Query("estado_deskn") estado_deskn: String
    ): Response<GrabDetailEventResponse>

    @GET ("grabaevento")
    suspend fun grabEvent(@Query("tk") tk: String,
                                @Query("euid") euid: String,
                                @Query("estado_evento") estado_evento: String
    ): Response<GrabEventResponse>

    companion object {

        // lazy builds this once on first access and synchronizes it by default, so all callers
        // share one proxy. The skyview.baseUrl property is read only at that moment.
        val mServices : ApiInterface by lazy { RetrofitInstance.retrofitInstance.create(ApiInterface::class.java) }
    }

}
