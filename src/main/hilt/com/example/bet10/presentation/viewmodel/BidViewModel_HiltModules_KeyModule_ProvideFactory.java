/*
 * Supplies the BidViewModel key string to Dagger by calling KeyModule.provide and failing on a
 * null result. The factory holds no state, so every create call returns one shared instance, built
 * lazily through InstanceHolder.
 */
package com.example.bet10.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BidViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
