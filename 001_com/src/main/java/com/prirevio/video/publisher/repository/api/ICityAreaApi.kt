package com.prirevio.video.publisher.repository.api

import com.prirevio.video.publisher.model.CityAreaWrapper
import com.prirevio.video.publisher.model.net.Result

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * ICityAreaApi class is to support city and area binding
 */
interface ICityAreaApi {
    /**
     * API is about to load the areas of a city.
     * @param cityId is city id
     * @param countryId is country id
     * @param districtId is district id
     * @return Single of the city area data
     */
    @GET("/admin/content/articletag")
    fun getCityAreaList(
        @Query("city_id") cityId : String?,
        @Query("country_id") countryId : String,
        @Query("district_id") districtId : String?) : Single<Result<CityAreaWrapper>>
}
