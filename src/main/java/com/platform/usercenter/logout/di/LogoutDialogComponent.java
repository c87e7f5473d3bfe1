/*
 * Builds the injector for LogoutDialogActivity from an AppComponent. The Builder requires the
 * AppComponent before build. Each inject call wraps the component's storage helper in a fresh
 * AccountStorageWriter and passes it to LogoutDialogBinder.setDialogView.
 */
package com.platform.usercenter.logout.di;

import com.platform.usercenter.di.component.AppComponent;
import com.platform.usercenter.diff.logout.LogoutDialogActivity;
import com.platform.usercenter.diff.logout.LogoutDialogBinder;
import com.platform.usercenter.logout.storage.AccountStorageWriter;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class LogoutDialogComponent implements LogoutDialogInjector {
  private final AppComponent appComponent;

  private LogoutDialogComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new writer on every call. If the AppComponent returns a null storage helper,
   * checkNotNull throws rather than building a writer around null.
   */
  private AccountStorageWriter provideStorageWriter() {
    return new com.platform.usercenter.logout.storage.AccountStorageWriter(
        Preconditions.checkNotNull(
            appComponent.getStorageHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private LogoutDialogActivity injectActivity(LogoutDialogActivity instance) {
    LogoutDialogBinder.setDialogView(instance, provideStorageWriter());
    return instance;
  }

  @Override
  public void inject(LogoutDialogActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails through checkBuilderRequirement when setAppComponent was never called.
     */
    public LogoutDialogInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LogoutDialogComponent(appComponent);
    }
  }
}
