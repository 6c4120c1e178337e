/*
 * Creates AppVersionCheckViewModel instances for Dagger from a CheckAppVersionUsecase provider:
 * get() resolves it and newInstance runs the constructor. The view model is also registered under
 * its class name in AppVersionCheckViewModel_HiltModules.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.CheckAppVersionUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionCheckViewModel_Factory implements Factory<AppVersionCheckViewModel> {
  private final Provider<CheckAppVersionUsecase> appVersionUsecaseProvider;

  public AppVersionCheckViewModel_Factory(
      Provider<CheckAppVersionUsecase> appVersionUsecaseProvider) {
    this.appVersionUsecaseProvider = appVersionUsecaseProvider;
  }

  @Override
  public AppVersionCheckViewModel get() {
    // Resolves the provider on every call, so each view model gets whatever the provider returns
    // at that time.
    return newInstance(appVersionUsecaseProvider.get());
  }

  public static AppVersionCheckViewModel_Factory create(
      Provider<CheckAppVersionUsecase> appVersionUsecaseProvider) {
    return new AppVersionCheckViewModel_Factory(appVersionUsecaseProvider);
  }

  public static AppVersionCheckViewModel newInstance(
      CheckAppVersionUsecase appVersionUsecase) {
    return new AppVersionCheckViewModel(appVersionUsecase);
  }
}
