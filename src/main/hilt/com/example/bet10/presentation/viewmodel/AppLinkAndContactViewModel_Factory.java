/*
 * Supplies AppLinkAndContactViewModel instances to Dagger, each built around an
 * AppLinkAndContactUseCase taken from the stored provider when get() runs. The same view model is
 * registered under its class name in AppLinkAndContactViewModel_HiltModules.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.AppLinkAndContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkAndContactViewModel_Factory implements Factory<AppLinkAndContactViewModel> {
  private final Provider<AppLinkAndContactUseCase> appLinkAndContactUseCaseProvider;

  public AppLinkAndContactViewModel_Factory(
      Provider<AppLinkAndContactUseCase> appLinkAndContactUseCaseProvider) {
    this.appLinkAndContactUseCaseProvider = appLinkAndContactUseCaseProvider;
  }

  @Override
  public AppLinkAndContactViewModel get() {
    // Builds a new view model per call, and the use case it receives comes from the provider at
    // that moment.
    return newInstance(appLinkAndContactUseCaseProvider.get());
  }

  public static AppLinkAndContactViewModel_Factory create(
      Provider<AppLinkAndContactUseCase> appLinkAndContactUseCaseProvider) {
    return new AppLinkAndContactViewModel_Factory(appLinkAndContactUseCaseProvider);
  }

  public static AppLinkAndContactViewModel newInstance(
      AppLinkAndContactUseCase appLinkAndContactUseCase) {
    return new AppLinkAndContactViewModel(appLinkAndContactUseCase);
  }
}
