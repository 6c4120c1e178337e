/*
 * Builds a DepositViewModel from a single deposit use case, which is fetched from its provider on
 * every get call rather than once when the factory is built.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.DepositUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositViewModel_Factory implements Factory<DepositViewModel> {
  private final Provider<DepositUseCase> depositUseCaseProvider;

  public DepositViewModel_Factory(Provider<DepositUseCase> depositUseCaseProvider) {
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  @Override
  public DepositViewModel get() {
    return newInstance(depositUseCaseProvider.get());
  }

  public static DepositViewModel_Factory create(
      Provider<DepositUseCase> depositUseCaseProvider) {
    return new DepositViewModel_Factory(depositUseCaseProvider);
  }

  /**
   * A plain constructor call that get uses, and that callers can use directly when they already
   * have a deposit use case.
   */
  public static DepositViewModel newInstance(DepositUseCase depositUseCase) {
    return new DepositViewModel(depositUseCase);
  }
}
