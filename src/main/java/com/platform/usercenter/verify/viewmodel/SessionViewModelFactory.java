/*
 * Supplies a new SessionViewModel on each get call, while the factory itself is one shared
 * instance held in a nested class.
 */
package com.platform.usercenter.verify.viewmodel;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Provider<SessionViewModel> {

  @Override
  public SessionViewModel get() {
    return SessionViewModelFactory.createSessionViewModel();
  }

  public static SessionViewModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionViewModel createSessionViewModel() {
    return new SessionViewModel();
  }

  /**
   * The JVM initialises this holder class only on the first getInstance call, which creates
   * INSTANCE once.
   */
  private static final class InstanceHolder {

    private static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();}

}
