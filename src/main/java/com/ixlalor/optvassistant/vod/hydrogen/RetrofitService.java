/*
 * Wraps a Retrofit client for the search backend and turns its responses into the app's VOD data
 * types. One process-wide instance is created lazily. On construction it builds an OkHttp client
 * with logging and host-override interceptors and a Gson converter, then starts an asynchronous
 * fetch of mark-icon URLs into a shared map. Each public query subscribes to an RxJava observable
 * and maps the response beans to HotWordsData, SuggestData, SearchData, StaffDetailData or
 * WhateverData lists before passing them to the caller's Callback2. Item conversion goes through
 * getWhateverData, which also looks up the mark-icon map, so items built before that map loads get
 * no mark icon.
 */
package com.ixlalor.optvassistant.vod.hydrogen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixlalor.optvassistant.base.api.VodApi;
import com.ixlalor.optvassistant.base.api.scheduler.DoubleTypeAdapter;
import com.ixlalor.optvassistant.base.api.scheduler.IntegerTypeAdapter;
import com.ixlalor.optvassistant.base.api.scheduler.LongTypeAdapter;
import com.ixlalor.optvassistant.base.api.scheduler.SchedulerTransformers;
import com.ixlalor.optvassistant.base.vod.data.FeedbackCategoryData;
import com.ixlalor.optvassistant.base.vod.data.HotWordsData;
import com.ixlalor.optvassistant.base.vod.data.SearchData;
import com.ixlalor.optvassistant.base.vod.data.StaffDetailData;
import com.ixlalor.optvassistant.base.vod.data.SuggestData;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.network.HostOverrideInterceptor;
import com.ixlalor.optvassistant.vod.hydrogen.api.VodRequestHandler;
import com.ixlalor.optvassistant.vod.hydrogen.api.VodSearchApi;
import com.ixlalor.optvassistant.vod.hydrogen.observer.BaseResultNewObserver;
import com.ixlalor.optvassistant.vod.hydrogen.observer.BaseResultObserver;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataHotBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataPersonBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataSectionBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataSectionItemBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataSuggestBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.MarkIconPathBean;
import com.ixlalor.tv.util.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton implementation of VodApi; callers obtain it through getInstance, since the constructor
 * is private.
 */
public class RetrofitService implements VodApi {
  private static final String BASE_URL = "http://backend.example/search/";
  /**
   * Used as both the connect and the read timeout, in seconds.
   */
  private static final long DEFAULT_CONNECT_TIMEOUT = 15L;

  private static final String TAG = "RetrofitService";

  /**
   * Created once under the class lock in getInstance and never replaced afterwards.
   */
  private static RetrofitService sInstance;
  private VodSearchApi mDataApi;
  private Context mContext;
  /**
   * Built lazily by buildGson and shared by every Retrofit instance that asks for it.
   */
  private static Gson gson;
    /**
     * Content type that selects template 4 in getSearchData(DataSectionBean); every other type
     * gets 12.
     */
    private static String MOVIE_TYPE = "movie";
    /**
     * Replaced as a whole by initMarkIconMap rather than edited in place, so volatile readers on
     * the UI thread see either the old map or a fully built new one.
     */
    public volatile HashMap<String, String> markIconPathMap = new HashMap<>();

    /**
     * Stores the context passed in, which getInstance always supplies as the application context,
     * because it is later used for string resources.
     */
    private RetrofitService(Context context) {
    mContext = context;
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
    builder.readTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);

    // OkHttp calls application interceptors in the order they are added, so the logging
    // interceptor receives each request before HostOverrideInterceptor handles it.
    builder.addInterceptor(initLogInterceptor());
    builder.addInterceptor(HostOverrideInterceptor.INSTANCE);
    Retrofit retrofit =
        new Retrofit.Builder()
            .client(builder.build())
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    // Every request method in this class goes through this single generated VodSearchApi proxy.
    mDataApi = retrofit.create(VodSearchApi.class);

        // Asynchronous; the constructor returns before the map is filled, so items converted right
        // after creation may have no mark icon.
        initMarkIconMap();
  }

  /**
   * Registers each adapter for both the boxed and the primitive type, because Gson looks adapters
   * up by exact type and fields may be declared either way.
   */
  private static Gson buildGson() {
    if (gson == null) {
      gson =
          new GsonBuilder()
              .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
              .registerTypeAdapter(int.class, new IntegerTypeAdapter())
              .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
              .registerTypeAdapter(double.class, new DoubleTypeAdapter())
              .registerTypeAdapter(Long.class, new LongTypeAdapter())
              .registerTypeAdapter(long.class, new LongTypeAdapter())
              .create();
    }
    return gson;
  }

  /**
   * Double-checked creation of the singleton. On later calls it retries the mark-icon fetch while
   * the map is still empty. Because the fetch is asynchronous, a call made before the first
   * response arrives also sees an empty map and starts another request.
   */
  public static RetrofitService getInstance(Context context) {
    if (sInstance == null) {
      synchronized (RetrofitService.class) {
        if (sInstance == null) {
          // The application context is stored so the singleton does not hold on to an Activity.
          sInstance = new RetrofitService(context.getApplicationContext());
        }
      }
    } else {
      // reload the mark icons if the earlier request left the map empty
      if (sInstance.markIconPathMap.size() == 0) {
          sInstance.initMarkIconMap();
      }
    }
    return sInstance;
  }

    /**
     * Builds the "Actors" group for search results, with template 5. Each person becomes a
     * WhateverData whose album name is the person name and whose content id is the person sid. No
     * icon or other details are set.
     */
    private SearchData getSearchData(List<DataPersonBean> dataPersonBeans) {
    SearchData searchData = new SearchData();
    searchData.setTitle("Actors");
    searchData.setTemplate(5);
    List<WhateverData> list = new ArrayList();
    list.clear();
    for (DataPersonBean dataPersonBean : dataPersonBeans) {
      WhateverData data = new WhateverData();
      data.setAlbumName(dataPersonBean.getPersonName());
      data.setContentId(dataPersonBean.getPersonSid());
      data.setTemplate(5);
      list.add(data);
    }
    searchData.setItemList(list);
    return searchData;
  }
    /**
     * Converts one response item into a display item. It fills in title, icon, score, site code,
     * content id, a summary line, directors, stars and mark icon, and keeps a JSON copy of the
     * item.
     */
    private WhateverData getWhateverData(DataSectionItemBean dataSectionItemBean, int template) {

    WhateverData data = new WhateverData();

        // Mutates the caller's bean as well, so the template is recorded inside the JSON copy
        // below.
        dataSectionItemBean.setTemplate(template);
        data.setTemplate(template);

        data.setDescription(dataSectionItemBean.getDescription());
        // Clears the description on the bean before it is serialized, so the JSON copy carries an
        // empty description. The text stays only in data.setDescription.
        dataSectionItemBean.setDescription("");
        // Uses a plain Gson, not the adapter-configured instance from buildGson.
        data.setJson(new Gson().toJson(dataSectionItemBean));

        data.setAlbumName(dataSectionItemBean.getTitle());
        // Template 12 uses the horizontal poster; any other template, such as 4 or 5, uses the
        // vertical one.
        String iconPath = (template == 12 ? dataSectionItemBean.getHorizontalIcon() : dataSectionItemBean.getVerticalIcon());
        data.setIconPath(iconPath);
        data.setScore(dataSectionItemBean.getScore());

        String siteCode = dataSectionItemBean.getCopyrightCode();
        data.setSiteCode(siteCode);

        data.setContentId(dataSectionItemBean.getSid());
        // Builds the summary text from site code, year, content type, languages and duration. Each
        // part is skipped when it is empty, null or a non-positive year.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(siteCode)) {
            builder.append(siteCode);
            builder.append(" / ");
        }

        if (dataSectionItemBean.getYear() > 0) {
            builder.append(dataSectionItemBean.getYear());
            builder.append(" / ");
        }

        if (!TextUtils.isEmpty(dataSectionItemBean.getContentType())) {
            builder.append(dataSectionItemBean.getContentType());
            builder.append(" / ");
        }
        if (!TextUtils.isEmpty(dataSectionItemBean.getLanguages())) {
            builder.append(dataSectionItemBean.getLanguages());
            builder.append(" / ");
        }

        // Durations are treated as seconds and shown in whole minutes, truncated. For example, 150
        // gives 2 in the formatted string, and values under 60 are left out entirely.
        if (dataSectionItemBean.getDuration() >= 60) {
            builder.append(mContext.getString(R.string.album_info_duration, dataSectionItemBean.getDuration()/60));
        }
        // Only a part added before the duration leaves a trailing separator. For example, site
        // "A", year 2019, languages "en" and duration 30 give "A / 2019 / en / ", which is trimmed
        // to "A / 2019 / en". With duration 150, the text ends in the duration string and is kept
        // whole.
        if (builder.length() > 0) {
            String albumOther = builder.toString();
            data.setAlbumOther(albumOther.endsWith(" / ") ? albumOther.substring(0, albumOther.length() - 3) :  albumOther);
        } else {
            data.setAlbumOther("");
        }

        data.setDirectors(dataSectionItemBean.getDirectors());
        data.setStars(dataSectionItemBean.getStars());


        String markCode = dataSectionItemBean.getMarkCode();
        data.setMarkIconPath(markIconPathMap.get(markCode));//means: if not exist markCode's icon path, markIcon will be null

        return data;
  }

  /**
   * Sends request and response lines, headers and bodies (Level.BODY) to the app Logger at debug
   * level.
   */
  private static HttpLoggingInterceptor initLogInterceptor() {
    HttpLoggingInterceptor interceptor =
        new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {
              @Override
              public void log(String s) {
                Logger.debug("RetrofitService", s);
              }
            });
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    return interceptor;
  }

    /**
     * Fetches the mark-code-to-image-URL table and installs it in markIconPathMap. The returned
     * Disposable is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private void initMarkIconMap() {
        // Only subscribeOn is set, so onNext and onError run on an RxJava io thread; that is why
        // the map is swapped through a volatile field.
        mDataApi
                .fetchMarkIconInfos()
                .subscribeOn(Schedulers.io())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<MarkIconPathBean>() {
                    @Override
                    public void onNext(MarkIconPathBean result) {
                        // A null result is logged and leaves the current map unchanged.
                        if (result == null) {
                            try {
                                Logger.error(TAG,"Fatal Error, Response content is null.");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        int status = result.getStatus();
                        Logger.error(TAG,"结果:" + new Gson().toJson(result));
                        // Only status 200 replaces the map. Any other status is logged with its
                        // message and keeps the previous map, which may be empty, so getInstance
                        // retries later.
                        if (status == 200) {
                            try {
                                List<MarkIconPathBean.MarkDataBean> markDataBeans = result.getData();
                                // Built in full before publication. A duplicate code keeps the
                                // last URL seen. A null data list throws here, is caught below,
                                // and leaves the old map in place.
                                HashMap<String, String> newMarkIconPathMap = new HashMap<>();
                                for (MarkIconPathBean.MarkDataBean dataBean : markDataBeans) {
                                    newMarkIconPathMap.put(dataBean.getCode(), dataBean.getImageUrl());
                                }
                                // A single reference write publishes the new table to other
                                // threads.
                                markIconPathMap = newMarkIconPathMap;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // Non-200 statuses end up here and are only logged.
                                int errorCode = status;
                                Logger.error(TAG,"onBusinessError: status=" + errorCode + ", errorMsg=" + result.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or parse failures are only logged; the map stays as it was.
                        Logger.error(TAG,t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


  /**
   * Returns the raw observable without the scheduler transform used elsewhere, so the caller
   * chooses threads and subscribes.
   */
  public Observable<List<FeedbackCategoryData>> getFeedbackObservable(){
      return mDataApi.fetchFeedbackCategories();
  }

  /**
   * Maps each hot keyword, in response order, to a HotWordsData key. Business errors go to
   * callback.onError and transport failures to callback.onFailure, as in the other query methods.
   */
  @Override
  public Disposable getHotWords(final VodApi.Callback2<List<HotWordsData>> callback) {
    return mDataApi
        .fetchHotKeywords()
        .compose(SchedulerTransformers.applySchedulers())
        .subscribeWith(
            new BaseResultObserver<List<DataHotBean>>(mContext) {
              @Override
              protected void onBusinessError(int errorCode, String errorMsg) throws Exception {
                callback.onError(errorCode, errorMsg);
              }

              @Override
              protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                callback.onFailure(t, isNetworkError);
              }

              @Override
              protected void onData(List<DataHotBean> data) throws Exception {
                List<HotWordsData> hotWordsDataList = new ArrayList<>();
                hotWordsDataList.clear();
                for (DataHotBean bean : data) {
                  HotWordsData hotWordsData = new HotWordsData();
                  hotWordsData.setKey(bean.getKeyword());
                  hotWordsDataList.add(hotWordsData);
                }
                callback.onSuccess(hotWordsDataList);
              }
            });
  }

  /**
   * Loads a person by id and returns their name, head image and works as a StaffDetailData.
   */
  @Override
  public Disposable getStaffDetail(String staffId, final Callback2<StaffDetailData> callback) {
    return mDataApi
        .searchPerson(staffId)
        .compose(SchedulerTransformers.applySchedulers())
        .subscribeWith(
            new BaseResultObserver<List<DataBean>>(mContext) {
              @Override
              protected void onBusinessError(int errorCode, String errorMsg) throws Exception {
                callback.onError(errorCode, errorMsg);
              }

              @Override
              protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                callback.onFailure(t, isNetworkError);
              }

              @Override
              protected void onData(List<DataBean> data) throws Exception {
                // Reads only the first DataBean of the response and, below, only the first person
                // in it.
                List<DataPersonBean> staffs = data.get(0).getPerson();
                for (DataPersonBean bean : staffs) {
                  Log.d("jdoe", "dataPersonBean=" + bean.toString());
                }
                DataPersonBean staff = staffs.get(0);
                StaffDetailData staffDetailData = new StaffDetailData();
                staffDetailData.setStaffName(staff.getPersonName());
                staffDetailData.setStaffPoster(staff.getHeadImg());
                List<DataSectionItemBean> works = staff.getWorks();
                List<WhateverData> staffWorks = new ArrayList<>();
                staffWorks.clear();
                // Works use template 5, so getWhateverData picks their vertical icons.
                for (DataSectionItemBean workBean : works) {
                    staffWorks.add(getWhateverData(workBean, 5));
                }
                staffDetailData.setItemList(staffWorks);
                callback.onSuccess(staffDetailData);
              }
            });
  }

  /**
   * Turns each suggestion string for the typed prefix into a SuggestData, keeping server order.
   */
  @Override
  public Disposable getSuggest(String prefix, final Callback2<List<SuggestData>> callback) {
    return mDataApi
        .fetchSuggestions(prefix)
        .compose(SchedulerTransformers.applySchedulers())
        .subscribeWith(
            new BaseResultObserver<List<DataSuggestBean>>(mContext) {
              @Override
              protected void onBusinessError(int errorCode, String errorMsg) throws Exception {
                callback.onError(errorCode, errorMsg);
              }

              @Override
              protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                callback.onFailure(t, isNetworkError);
              }

              @Override
              protected void onData(List<DataSuggestBean> data) throws Exception {
                List<SuggestData> suggestDataList = new ArrayList<>();
                suggestDataList.clear();
                for (DataSuggestBean bean : data) {
                  SuggestData suggestData = new SuggestData();
                  suggestData.setKey(bean.getSuggestion());
                  suggestDataList.add(suggestData);
                }
                callback.onSuccess(suggestDataList);
              }
            });
  }

  /**
   * Pages through the random-watch feed. Unlike the other queries, it is observed with
   * BaseResultNewObserver.
   */
  @Override
  public Disposable getWhateverList(int pageIndex, int pageSize, final VodApi.Callback2<List<WhateverData>> callback) {
    return mDataApi
        .fetchRandomWatch(pageIndex, pageSize)
        .compose(SchedulerTransformers.applySchedulers())
        .subscribeWith(
            new BaseResultNewObserver<List<DataBean>>(mContext) {
              @Override
              protected void onBusinessError(int errorCode, String errorMsg) throws Exception {
                callback.onError(errorCode, errorMsg);
              }

              @Override
              protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                callback.onFailure(t, isNetworkError);
              }

              @Override
              protected void onData(List<DataBean> data) throws Exception {
                  List<WhateverData> whateverDataList = new ArrayList<>();
                  whateverDataList.clear();
                  // An empty response is logged and still reported as a success with an empty
                  // list.
                  if (data.size()==0){
                      Logger.debug("okhttp","####whateverData size is 0 ");
                  }else{
                      List<DataSectionBean> sections = data.get(0).getAlbum();
                      for (DataSectionBean bean : sections) {
                          String type = bean.getContentType();
                          // Keeps only sections whose content type is exactly "all". For example,
                          // with sections movie, all and tv, only the items of the "all" section
                          // are returned, each with template 4.
                          if (type == null || !type.equals("all")) {
                              continue;
                          }
                          List<DataSectionItemBean> items = bean.getData();
                          for (DataSectionItemBean itemBean : items) {
                              whateverDataList.add(getWhateverData(itemBean, 4));
                          }
                      }
                  }
                  callback.onSuccess(whateverDataList);
              }
            });
  }

    /**
     * Same mapping as getWhateverList, but reads the searchRandomAlbums endpoint through
     * BaseResultObserver.
     */
    public Disposable getWhateverListV0(int pageIndex, int pageSize, final VodApi.Callback2<List<WhateverData>> callback) {
        return mDataApi
                .searchRandomAlbums(pageIndex, pageSize)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(
                        new BaseResultObserver<List<DataBean>>(mContext) {
                            @Override
                            protected void onBusinessError(int errorCode, String errorMsg) throws Exception {
                                callback.onError(errorCode, errorMsg);
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                                callback.onFailure(t, isNetworkError);
                            }

                            @Override
                            protected void onData(List<DataBean> data) throws Exception {
                                List<WhateverData> whateverDataList = new ArrayList<>();
                                whateverDataList.clear();
                                if (data.size()==0){
                                    Logger.debug("okhttp","####whateverData size is 0 ");
                                }else{
                                    List<DataSectionBean> sections = data.get(0).getAlbum();
                                    for (DataSectionBean bean : sections) {
                                        String type = bean.getContentType();
                                        if (type == null || !type.equals("all")) {
                                            continue;
                                        }
                                        List<DataSectionItemBean> items = bean.getData();
                                        for (DataSectionItemBean itemBean : items) {
                                            whateverDataList.add(getWhateverData(itemBean, 4));
                                        }
                                    }
                                }
                                callback.onSuccess(whateverDataList);
                            }
                        });
    }

  /**
   * Full keyword search. The result is an optional Actors group followed by one group per
   * content-type section.
   */
  @Override
  public Disposable search(String keyword, int pageIndex, int pageSize, final Callback2<List<SearchData>> callback) {
    return mDataApi
        .searchAll(keyword, pageIndex, pageSize)
        .compose(SchedulerTransformers.applySchedulers())
        .subscribeWith(
            new BaseResultObserver<List<DataBean>>(mContext) {
              @Override
              protected void onBusinessError(int errorCode, String errorMsg) throws Exception {
                callback.onError(errorCode, errorMsg);
              }

              @Override
              protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                callback.onFailure(t, isNetworkError);
              }

              @Override
              protected void onData(List<DataBean> data) throws Exception {
                DataBean dataBean = data.get(0);
                List<SearchData> list = new ArrayList<>();
                list.clear();
                List<DataSectionBean> sections = dataBean.getAlbum();
                List<DataPersonBean> staffs = dataBean.getPerson();
                // The Actors group is added only when the person list produced at least one item.
                SearchData searchData = getSearchData(staffs);
                if (searchData.getItemList() != null && searchData.getItemList().size() > 0) {
                  list.add(searchData);
                }
                for (DataSectionBean bean : sections) {
                  // The "all" section is skipped here, the reverse of getWhateverList, and empty
                  // sections are still added. For example, two persons plus sections all, movie
                  // and tv give Actors, movie (template 4) and tv (template 12).
                  if (!"all".equals(bean.getContentType())) {
                    searchData = getSearchData(bean);
                    list.add(searchData);
                  }
                }

                callback.onSuccess(list);
              }
            });
  }

  /**
   * Searches one category. The filter key is wrapped in a VodRequestHandler, serialized to JSON
   * and sent with the category and paging values.
   */
  @Override
  public Disposable searchByCategory(
      String keyword,String category, String key, int pageIndex,  int pageSize, final VodApi.Callback2<SearchData> callback) {
      // The QueryListener receives the key through onQuery before being set as the handler's api,
      // so the key is part of the serialized JSON.
      VodRequestHandler requestHandler = new VodRequestHandler();
      VodRequestHandler.QueryListener queryListener = new VodRequestHandler.QueryListener();
      queryListener.onQuery(key);
      requestHandler.setApi(queryListener);
      Gson gson = new Gson();
      String json = gson.toJson(requestHandler);
    return mDataApi
        .searchAlbum(category, pageIndex, pageSize, json)
        .compose(SchedulerTransformers.applySchedulers())
        .subscribeWith(
            new BaseResultObserver<List<DataBean>>(mContext) {
              @Override
              protected void onBusinessError(int errorCode, String errorMsg) throws Exception {
                callback.onError(errorCode, errorMsg);
              }

              @Override
              protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                callback.onFailure(t, isNetworkError);
              }

              @Override
              protected void onData(List<DataBean> data) throws Exception {
                DataBean dataBean = data.get(0);
                List<DataSectionBean> sections = dataBean.getAlbum();
                // Only the first section of the first DataBean is converted and returned.
                DataSectionBean categoryDataSection = sections.get(0);
                SearchData searchData = getSearchData(categoryDataSection);
                callback.onSuccess(searchData);
              }
            });
  }

    /**
     * Turns a section into one SearchData group titled with the section's type name. The group
     * records its content type as the search category and converts every item with the chosen
     * template.
     */
    private SearchData getSearchData(DataSectionBean section) {
        SearchData searchData = new SearchData();
        searchData.setTitle(section.getTypeName());
        // For example, content type "movie" gives template 4 with vertical icons, while "tv" or a
        // null type gives 12 with horizontal icons.
        int template = MOVIE_TYPE.equals(section.getContentType()) ? 4 : 12;
        searchData.setTemplate(template);
        searchData.setSearchCategorys(section.getContentType());
        List<WhateverData> list = new ArrayList<>();
        list.clear();
        List<DataSectionItemBean> albums = section.getData();
        for (DataSectionItemBean albumBean : albums) {
            list.add(getWhateverData(albumBean, template));
        }
        searchData.setItemList(list);
        return searchData;
    }

}
