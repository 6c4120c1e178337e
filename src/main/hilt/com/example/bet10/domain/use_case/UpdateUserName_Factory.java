/*
 * Supplies UpdateUserName instances to Dagger: get() draws a DatastoreOperations from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package com.example.bet10.domain.use_case;

import com.example.bet10.domain.repository.DatastoreOperations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserName_Factory implements Factory<UpdateUserName> {
  private final Provider<DatastoreOperations> datastoreOperationsProvider;

  public UpdateUserName_Factory(Provider<DatastoreOperations> datastoreOperationsProvider) {
    this.datastoreOperationsProvider = datastoreOperationsProvider;
  }

  @Override
  public UpdateUserName get() {
    return newInstance(datastoreOperationsProvider.get());
  }

  public static UpdateUserName_Factory create(
      Provider<DatastoreOperations> datastoreOperationsProvider) {
    // Returns a new factory on every call; create() keeps no cache.
    return new UpdateUserName_Factory(datastoreOperationsProvider);
  }

  public static UpdateUserName newInstance(DatastoreOperations datastoreOperations) {
    // Used by get(), and callable on its own when a DatastoreOperations is already at hand.
    return new UpdateUserName(datastoreOperations);
  }
}
