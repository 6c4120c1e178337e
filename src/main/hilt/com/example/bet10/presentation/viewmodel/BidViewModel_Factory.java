/*
 * Builds a BidViewModel by drawing a bid use case, a game rule use case and a wallet balance
 * update use case from three providers and handing them, in that order, to the view model
 * constructor. Each get call asks every provider again, so whether the use cases are shared or
 * fresh depends on how those providers are scoped.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.BidUseCase;
import com.example.bet10.domain.use_case.GameRuleUseCase;
import com.example.bet10.domain.use_case.UpdateWalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidViewModel_Factory implements Factory<BidViewModel> {
  private final Provider<BidUseCase> bidUseCaseProvider;

  private final Provider<GameRuleUseCase> gameRuleUseCaseProvider;

  private final Provider<UpdateWalletBalanceUseCase> updateWalletBalanceUseCaseProvider;

  public BidViewModel_Factory(Provider<BidUseCase> bidUseCaseProvider,
      Provider<GameRuleUseCase> gameRuleUseCaseProvider,
      Provider<UpdateWalletBalanceUseCase> updateWalletBalanceUseCaseProvider) {
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.gameRuleUseCaseProvider = gameRuleUseCaseProvider;
    this.updateWalletBalanceUseCaseProvider = updateWalletBalanceUseCaseProvider;
  }

  @Override
  public BidViewModel get() {
    // All three dependencies are resolved when get is called, not when the factory is built, and
    // the work then passes to newInstance.
    return newInstance(bidUseCaseProvider.get(), gameRuleUseCaseProvider.get(), updateWalletBalanceUseCaseProvider.get());
  }

  public static BidViewModel_Factory create(Provider<BidUseCase> bidUseCaseProvider,
      Provider<GameRuleUseCase> gameRuleUseCaseProvider,
      Provider<UpdateWalletBalanceUseCase> updateWalletBalanceUseCaseProvider) {
    return new BidViewModel_Factory(bidUseCaseProvider, gameRuleUseCaseProvider, updateWalletBalanceUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup, for callers that already hold the
   * three use cases.
   */
  public static BidViewModel newInstance(BidUseCase bidUseCase, GameRuleUseCase gameRuleUseCase,
      UpdateWalletBalanceUseCase updateWalletBalanceUseCase) {
    return new BidViewModel(bidUseCase, gameRuleUseCase, updateWalletBalanceUseCase);
  }
}
