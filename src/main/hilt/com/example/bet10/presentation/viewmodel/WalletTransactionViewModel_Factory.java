/*
 * Supplies WalletTransactionViewModel instances to Dagger from one FetchWalletTransactionUseCase
 * provider. The factory keeps only that provider. create() wraps a provider, and newInstance()
 * constructs the view model from a use case the caller already has.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.FetchWalletTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletTransactionViewModel_Factory implements Factory<WalletTransactionViewModel> {
  private final Provider<FetchWalletTransactionUseCase> fetchWalletTransactionUseCaseProvider;

  public WalletTransactionViewModel_Factory(
      Provider<FetchWalletTransactionUseCase> fetchWalletTransactionUseCaseProvider) {
    this.fetchWalletTransactionUseCaseProvider = fetchWalletTransactionUseCaseProvider;
  }

  @Override
  public WalletTransactionViewModel get() {
    // The provider is resolved on every call, so each get() returns a newly constructed view
    // model.
    return newInstance(fetchWalletTransactionUseCaseProvider.get());
  }

  public static WalletTransactionViewModel_Factory create(
      Provider<FetchWalletTransactionUseCase> fetchWalletTransactionUseCaseProvider) {
    return new WalletTransactionViewModel_Factory(fetchWalletTransactionUseCaseProvider);
  }

  public static WalletTransactionViewModel newInstance(
      FetchWalletTransactionUseCase fetchWalletTransactionUseCase) {
    return new WalletTransactionViewModel(fetchWalletTransactionUseCase);
  }
}
