/*
 * Hands Dagger the DepositViewModel key string by calling KeyModule.provide and failing on a null
 * result. It keeps no state, so create always returns one shared instance, built lazily the first
 * time InstanceHolder is touched.
 */
package com.example.bet10.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DepositViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
