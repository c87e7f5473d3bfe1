/*
 * Retrofit declarations for shared lookups: business URLs, country calling codes, the country list
 * and the JS domain whitelist. Each method POSTs its parameter object as the request body to a
 * path relative to the base URL. It returns an unstarted Call of CoreResponse, which the caller
 * executes or enqueues.
 */
package com.platform.usercenter.network.api;

import com.platform.usercenter.ac.config.entity.JSDomainsWhitelistEntity;
import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.ac.support.country.CountriesInfoProtocol;
import com.platform.usercenter.ac.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Deprecated
public interface CommonApi {

    @POST("v5.0/common-check/get-business-url")
    Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> getBusinessUrl(@Body GetBusinessUrlProtocol.GetUrlParam getUrlParam);


    /**
     * Same request and result types as the v5.0 call; only the path version differs.
     */
    @POST("v4.0/common-check/get-business-url")
    Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> getBusinessUrlV4(@Body GetBusinessUrlProtocol.GetUrlParam getUrlParam);

    @POST("country/country-calling-codes")
    Call<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>> getCountryCallingCodes(@Body CountriesInfoProtocol.CountriesInfoParam param);


    @POST("country/country-list")
    Call<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>> getCountryList(@Body SupportCountriesProtocol.SupportCountriesParam param);

    @POST("config/domain-whitelist-configurations")
    Call<CoreResponse<JSDomainsWhitelistEntity>> getDomainWhitelist(@Body BaseParam param);
}
