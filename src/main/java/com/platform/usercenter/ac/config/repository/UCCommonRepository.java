/*
 * Static wrappers around CommonApi for calling-code lists, supported-country lists, business URLs
 * and the JS domain whitelist. Each callback method sends its request asynchronously and turns the
 * raw CoreResponse into a typed CommonResponse. It does this by serialising the body to JSON with
 * Gson and parsing it again with a TypeToken. It then reports either onSuccess or onFail with a
 * numeric code. The whitelist method instead returns the Call for the caller to run.
 */
package com.platform.usercenter.ac.config.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.ac.config.entity.JSDomainsWhitelistEntity;
import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.ac.support.country.CountriesInfoProtocol;
import com.platform.usercenter.ac.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol;
import androidx.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.network.api.CommonApi;
import com.platform.usercenter.api.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class UCCommonRepository extends BaseCommonRepository {

    /**
     * Created once when the class loads, so the server URL is fixed from the environment at that
     * moment, and later environment changes do not reach this proxy.
     */
    protected static CommonApi commonApi = providerApi(CommonApi.class);

    public static void getCountriesCallingCodes(CountriesInfoProtocol.CountriesInfoParam param, ResultCallback<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>> callback) {
        // The request is sent even when callback is null, and then the result is simply dropped.
        commonApi.getCountryCallingCodes(param)
                .enqueue(new Callback<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
                    @Override
                    public void onResponse(Call<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>> call, Response<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>> response) {
                        if (callback != null) {
                            // isSuccessful covers HTTP codes 200 to 299. The body is converted by
                            // a Gson round trip because its type is CoreResponse, while the
                            // callback expects CommonResponse.
                            if (response != null && response.isSuccessful()) {
                                callback.onSuccess(CommonResponse.fromJson(new Gson().toJson(response.body()),
                                        new TypeToken<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
                                        }.getType()));
                            } else if (response != null) {
                                // A non-2xx reply passes its HTTP status to the caller; for
                                // example, a 404 reply calls onFail(404).
                                callback.onFail(response.code());
                            } else {
                                callback.onFail(0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CoreResponse<CountriesInfoProtocol.CountriesInfoResult>> call, Throwable t) {
                        if (callback != null) {
                            // A transport failure, such as no network or a timeout, reports 0,
                            // which keeps it apart from any real HTTP status.
                            callback.onFail(0);
                        }
                    }
                });
    }

    public static void getBusinessUrlV4(GetBusinessUrlProtocol.GetUrlParam param, ResultCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> callback) {
        // Calls the V4 business-URL endpoint; handles results the same way as the calling-code
        // request.
        commonApi.getBusinessUrlV4(param)
                .enqueue(new Callback<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                    @Override
                    public void onResponse(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Response<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> response) {
                        if (callback != null) {
                            if (response != null && response.isSuccessful()) {
                                callback.onSuccess(CommonResponse.fromJson(new Gson().toJson(response.body()),
                                        new TypeToken<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                                        }.getType()));
                            } else if (response != null) {
                                // HTTP errors pass the status code, as in the other wrappers.
                                callback.onFail(response.code());
                            } else {
                                callback.onFail(0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Throwable t) {
                        if (callback != null) {
                            // As elsewhere, a network failure reports 0.
                            callback.onFail(0);
                        }
                    }
                });
    }

    public static void getBusinessUrlV5(GetBusinessUrlProtocol.GetUrlParam param, ResultCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> callback) {
        // This V5 wrapper calls getBusinessUrl rather than getBusinessUrlV4; apart from that
        // endpoint it matches getBusinessUrlV4 step for step.
        commonApi.getBusinessUrl(param)
                .enqueue(new Callback<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                    @Override
                    public void onResponse(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Response<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> response) {
                        if (callback != null) {
                            if (response != null && response.isSuccessful()) {
                                callback.onSuccess(CommonResponse.fromJson(new Gson().toJson(response.body()),
                                        new TypeToken<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                                        }.getType()));
                            } else if (response != null) {
                                // An HTTP error status is passed on unchanged.
                                callback.onFail(response.code());
                            } else {
                                callback.onFail(0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CoreResponse<GetBusinessUrlProtocol.GetUrlResult>> call, Throwable t) {
                        if (callback != null) {
                            // A transport failure reports 0 here as well.
                            callback.onFail(0);
                        }
                    }
                });
    }

    public static void getSupportriesList(SupportCountriesProtocol.SupportCountriesParam param,
                                          ResultCallback<CommonResponse<SupportCountriesProtocol.SupportCountriesResult>> callback) {
        // Fetches the supported-country list and follows the same success, HTTP-error and
        // network-failure mapping.
        commonApi.getCountryList(param)
                .enqueue(new Callback<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>>() {
                    @Override
                    public void onResponse(Call<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>> call, Response<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>> response) {
                        if (callback != null) {
                            if (response != null && response.isSuccessful()) {
                                callback.onSuccess(CommonResponse.fromJson(new Gson().toJson(response.body()),
                                        new TypeToken<CommonResponse<SupportCountriesProtocol.SupportCountriesResult>>() {
                                        }.getType()));
                            } else if (response != null) {
                                // For example, a 500 reply calls onFail(500).
                                callback.onFail(response.code());
                            } else {
                                callback.onFail(0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CoreResponse<SupportCountriesProtocol.SupportCountriesResult>> call, Throwable t) {
                        if (callback != null) {
                            // A network failure reports 0.
                            callback.onFail(0);
                        }
                    }
                });
    }

    public static Call<CoreResponse<JSDomainsWhitelistEntity>> getJSDomainsWhitelist() {
        // The call is built but not sent: the caller must run execute or enqueue. The new
        // BaseParam signs with the time of this call, not the time the call is sent.
        return commonApi.getDomainWhitelist(new BaseParam());
    }

}
