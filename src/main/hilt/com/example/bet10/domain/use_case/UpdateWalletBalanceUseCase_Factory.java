/*
 * Creates UpdateWalletBalanceUseCase objects for Dagger from one DatastoreOperations dependency,
 * the same type that UpdateNameUseCase_Factory and UpdateUserName_Factory take. get() resolves the
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.example.bet10.domain.use_case;

import com.example.bet10.domain.repository.DatastoreOperations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWalletBalanceUseCase_Factory implements Factory<UpdateWalletBalanceUseCase> {
  private final Provider<DatastoreOperations> datastoreOperationsProvider;

  public UpdateWalletBalanceUseCase_Factory(
      Provider<DatastoreOperations> datastoreOperationsProvider) {
    this.datastoreOperationsProvider = datastoreOperationsProvider;
  }

  @Override
  public UpdateWalletBalanceUseCase get() {
    // Each call builds a new use case around whatever the provider returns at that moment.
    return newInstance(datastoreOperationsProvider.get());
  }

  public static UpdateWalletBalanceUseCase_Factory create(
      Provider<DatastoreOperations> datastoreOperationsProvider) {
    return new UpdateWalletBalanceUseCase_Factory(datastoreOperationsProvider);
  }

  public static UpdateWalletBalanceUseCase newInstance(DatastoreOperations datastoreOperations) {
    return new UpdateWalletBalanceUseCase(datastoreOperations);
  }
}
