/*
 * Supplies WithdrawViewModel instances to Dagger from a single WithdrawBalanceUseCase provider.
 * The constructor only stores the provider. create() wraps a provider in a factory, and
 * newInstance() builds the view model from a use case the caller already holds.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.WithdrawBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<WithdrawBalanceUseCase> withdrawBalanceUseCaseProvider;

  public WithdrawViewModel_Factory(
      Provider<WithdrawBalanceUseCase> withdrawBalanceUseCaseProvider) {
    this.withdrawBalanceUseCaseProvider = withdrawBalanceUseCaseProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // The provider is resolved at call time, and a new WithdrawViewModel is constructed on every
    // call.
    return newInstance(withdrawBalanceUseCaseProvider.get());
  }

  public static WithdrawViewModel_Factory create(
      Provider<WithdrawBalanceUseCase> withdrawBalanceUseCaseProvider) {
    return new WithdrawViewModel_Factory(withdrawBalanceUseCaseProvider);
  }

  public static WithdrawViewModel newInstance(WithdrawBalanceUseCase withdrawBalanceUseCase) {
    return new WithdrawViewModel(withdrawBalanceUseCase);
  }
}
