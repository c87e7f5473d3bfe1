/*
 * Static setters, one per field, write each dependency into the matching package-visible field of
 * an AccountProvider, so injection code outside the class can fill it. Each setter overwrites
 * whatever the field held and accepts null without any check.
 */
package com.platform.usercenter.provider;

import com.platform.usercenter.repository2.TrafficRepository2;
import com.platform.usercenter.network.NetworkMonitor;
import com.platform.usercenter.repository2.BindCheckApi;
import com.platform.usercenter.repository2.SessionManager;
import com.platform.usercenter.repository2.UrlApi;
import com.platform.usercenter.work.WebViewCleaner;

public final class AccountProviderFieldInjector
{
  public static void setAccountRepo(AccountProvider provider, UrlApi accountRepo)
  {
    provider.accountRepo = accountRepo;
  }

  public static void setCacheManager(AccountProvider provider, WebViewCleaner cacheManager)
  {
    provider.cacheManager = cacheManager;
  }

  /**
   * The SessionManager lands in countryRepo, which getCurrentToken reads.
   */
  public static void setCountryRepo(AccountProvider provider, SessionManager countryRepo)
  {
    provider.countryRepo = countryRepo;
  }

  public static void setProfileRepo(AccountProvider provider, BindCheckApi profileRepo)
  {
    provider.profileRepo = profileRepo;
  }

  public static void setRepo(AccountProvider provider, TrafficRepository2 repo)
  {
    provider.repo = repo;
  }

  /**
   * The NetworkMonitor lands in the field named sessionManager, which clearCache calls.
   */
  public static void setSessionManager(AccountProvider provider, NetworkMonitor sessionManager)
  {
    provider.sessionManager = sessionManager;
  }
}
