/*
 * Builds a DashboardViewModel from a dashboard use case and an app version check use case, each
 * taken from its own provider when get is called. The providers are fixed at construction, and
 * create is a static shortcut to the same constructor.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.CheckAppVersionUsecase;
import com.example.bet10.domain.use_case.GetDashboardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<GetDashboardUseCase> dashboardUseCaseProvider;

  private final Provider<CheckAppVersionUsecase> checkAppVersionUsecaseProvider;

  public DashboardViewModel_Factory(Provider<GetDashboardUseCase> dashboardUseCaseProvider,
      Provider<CheckAppVersionUsecase> checkAppVersionUsecaseProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.checkAppVersionUsecaseProvider = checkAppVersionUsecaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The argument order follows the view model constructor: the dashboard use case first, the
    // version check second.
    return newInstance(dashboardUseCaseProvider.get(), checkAppVersionUsecaseProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<GetDashboardUseCase> dashboardUseCaseProvider,
      Provider<CheckAppVersionUsecase> checkAppVersionUsecaseProvider) {
    return new DashboardViewModel_Factory(dashboardUseCaseProvider, checkAppVersionUsecaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both use cases.
   */
  public static DashboardViewModel newInstance(GetDashboardUseCase dashboardUseCase,
      CheckAppVersionUsecase checkAppVersionUsecase) {
    return new DashboardViewModel(dashboardUseCase, checkAppVersionUsecase);
  }
}
