/*
 * Supplies the GameHistoryViewModel key string to Dagger by calling KeyModule.provide and failing
 * if the result is null. Because the factory is stateless, create hands out one instance, made
 * lazily the first time InstanceHolder is loaded.
 */
package com.example.bet10.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GameHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GameHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
