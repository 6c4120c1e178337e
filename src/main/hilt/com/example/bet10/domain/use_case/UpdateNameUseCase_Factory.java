/*
 * Builds UpdateNameUseCase objects for Dagger from a DatastoreOperations dependency: get()
 * resolves the stored provider and hands the result to newInstance, which calls the use case
 * constructor.
 */
package com.example.bet10.domain.use_case;

import com.example.bet10.domain.repository.DatastoreOperations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNameUseCase_Factory implements Factory<UpdateNameUseCase> {
  private final Provider<DatastoreOperations> datastoreOperationsProvider;

  public UpdateNameUseCase_Factory(Provider<DatastoreOperations> datastoreOperationsProvider) {
    this.datastoreOperationsProvider = datastoreOperationsProvider;
  }

  @Override
  public UpdateNameUseCase get() {
    // The provider is asked on each call and not at construction, so the factory can be created
    // before any DatastoreOperations is.
    return newInstance(datastoreOperationsProvider.get());
  }

  public static UpdateNameUseCase_Factory create(
      Provider<DatastoreOperations> datastoreOperationsProvider) {
    return new UpdateNameUseCase_Factory(datastoreOperationsProvider);
  }

  public static UpdateNameUseCase newInstance(DatastoreOperations datastoreOperations) {
    return new UpdateNameUseCase(datastoreOperations);
  }
}
