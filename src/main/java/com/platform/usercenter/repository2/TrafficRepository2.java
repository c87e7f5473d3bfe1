package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.TrafficBean;

public interface TrafficRepository2 {
  /**
   * isShowLoading is an int here, not a boolean.
   */
  LiveData<Resource<TrafficBean>> queryTraffic(int isShowLoading, String tag);

  void saveTrafficToken(String op);

  boolean hasTrafficLogin();

  /**
   * Forgets the carrier login results kept for this session (on logout).
   */
  void clear();
}
