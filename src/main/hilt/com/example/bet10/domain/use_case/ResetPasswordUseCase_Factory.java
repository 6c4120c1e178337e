/*
 * Supplies ResetPasswordUseCase objects to Dagger: the factory keeps a Provider of AuthRepo and,
 * on get(), takes one AuthRepo from it and passes it to newInstance, which runs the constructor.
 */
package com.example.bet10.domain.use_case;

import com.example.bet10.domain.repository.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthRepo> authRepoProvider;

  public ResetPasswordUseCase_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each call builds a new use case, while the AuthRepo it receives may be shared, depending on
    // how its provider is bound.
    return newInstance(authRepoProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new ResetPasswordUseCase_Factory(authRepoProvider);
  }

  public static ResetPasswordUseCase newInstance(AuthRepo authRepo) {
    return new ResetPasswordUseCase(authRepo);
  }
}
