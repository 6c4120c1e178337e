/*
 * Builds WithdrawBalanceUseCase objects for Dagger: get() pulls a WithdrawRepo from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.example.bet10.domain.use_case;

import com.example.bet10.domain.repository.WithdrawRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawBalanceUseCase_Factory implements Factory<WithdrawBalanceUseCase> {
  private final Provider<WithdrawRepo> withdrawRepoProvider;

  public WithdrawBalanceUseCase_Factory(Provider<WithdrawRepo> withdrawRepoProvider) {
    this.withdrawRepoProvider = withdrawRepoProvider;
  }

  @Override
  public WithdrawBalanceUseCase get() {
    return newInstance(withdrawRepoProvider.get());
  }

  public static WithdrawBalanceUseCase_Factory create(
      Provider<WithdrawRepo> withdrawRepoProvider) {
    // create() and the public constructor do the same thing, and neither of them calls the
    // provider.
    return new WithdrawBalanceUseCase_Factory(withdrawRepoProvider);
  }

  public static WithdrawBalanceUseCase newInstance(WithdrawRepo withdrawRepo) {
    return new WithdrawBalanceUseCase(withdrawRepo);
  }
}
